// Stand-in for the outside base library's product gallery: a gallery image and the handler of a tap
// on it.
package com.appmysite.baselibrary.galleyView

import android.view.View

/** One image of a product's gallery and what a tap on it does with its address. */
class AMSProductGalleryValue(val imageUrl: String, val onImageClick: (String) -> Unit)

object AMSProductGalleryView {
    /** A tap on a gallery image hands its address to the image's click handler. */
    @JvmStatic
    fun a(value: AMSProductGalleryValue, view: View) {
        value.onImageClick(value.imageUrl)
    }
}
