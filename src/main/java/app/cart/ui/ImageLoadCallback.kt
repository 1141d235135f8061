package app.cart.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.utils.loadImage

/**
 * Receives the address of a product's image and shows it; kind 1 is a cart row. With no address
 * the row's image box is hidden.
 */
class ImageLoadCallback(val imageView: ImageView, val layout: RelativeLayout, val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        if (url.isEmpty()) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            imageView.loadImage(url)
        }
    }
}
