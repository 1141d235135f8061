package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemBlogBannerBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val tvBannerTitle: TextView = rootView.findViewById(R.id.tvBannerTitle)
    @JvmField val tvBannerExcerpt: TextView = rootView.findViewById(R.id.tvBannerExcerpt)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LayoutItemBlogBannerBinding(inflater.inflate(R.layout.layout_item_blog_banner, parent, attach))
    }
}
