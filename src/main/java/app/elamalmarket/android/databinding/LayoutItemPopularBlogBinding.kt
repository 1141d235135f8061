package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemPopularBlogBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val tvGridPostTitle: TextView = rootView.findViewById(R.id.tvGridPostTitle)
    @JvmField val tvGridPostDescription: TextView = rootView.findViewById(R.id.tvGridPostDescription)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LayoutItemPopularBlogBinding(inflater.inflate(R.layout.layout_item_popular_blog, parent, attach))
    }
}
