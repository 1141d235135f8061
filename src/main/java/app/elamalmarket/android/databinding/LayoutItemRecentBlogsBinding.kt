package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemRecentBlogsBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val tvRecentBlogTitle: TextView = rootView.findViewById(R.id.tvRecentBlogTitle)
    @JvmField val tvRecentBlogDate: TextView = rootView.findViewById(R.id.tvRecentBlogDate)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_item_recent_blogs, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutItemRecentBlogsBinding(view as LinearLayout)
    }
}
