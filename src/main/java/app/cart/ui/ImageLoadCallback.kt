/*
 * Takes an image URL: an empty one hides the surrounding layout, and any other shows the layout
 * and loads the image.
 */
package app.cart.ui

import android.widget.ImageView
import android.widget.RelativeLayout
import app.utils.*

class ImageLoadCallback(val imageView: ImageView, val layout: RelativeLayout, kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        layout.showIf(url.isNotEmpty())
        if (url.isNotEmpty()) imageView.loadImage(url)
    }
}
