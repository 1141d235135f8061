package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemBlogBannerBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val tvBannerTitle: TextView = rootView.findViewById(R.id.tvBannerTitle)
    @JvmField val tvBannerExcerpt: TextView = rootView.findViewById(R.id.tvBannerExcerpt)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_item_blog_banner, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutItemBlogBannerBinding(view as LinearLayout)
    }
}
