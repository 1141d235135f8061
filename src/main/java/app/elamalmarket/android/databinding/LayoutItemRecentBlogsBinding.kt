package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemRecentBlogsBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val tvRecentBlogTitle: TextView = rootView.findViewById(R.id.tvRecentBlogTitle)
    @JvmField val tvRecentBlogDate: TextView = rootView.findViewById(R.id.tvRecentBlogDate)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LayoutItemRecentBlogsBinding(inflater.inflate(R.layout.layout_item_recent_blogs, parent, attach))
    }
}
