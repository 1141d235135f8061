package app.elamalmarket.android.databinding

import android.view.*
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemProductDetailPhotoBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    @JvmField val ivPhoto: ImageView = rootView.findViewById(R.id.ivPhoto)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_item_product_detail_photo, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutItemProductDetailPhotoBinding(view as FrameLayout)
    }
}
