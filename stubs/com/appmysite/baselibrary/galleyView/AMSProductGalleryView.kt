// Stand-in for the outside base library's product gallery: a gallery image and the handler of a tap on it.
package com.appmysite.baselibrary.galleyView

import android.view.View

class AMSProductGalleryValue(val imageUrl: String, val onImageClick: (String) -> Unit)

object AMSProductGalleryView {
    @JvmStatic
    fun a(value: AMSProductGalleryValue, view: View) = value.onImageClick(value.imageUrl)
}
