package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemPopularBlogBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val tvGridPostTitle: TextView = rootView.findViewById(R.id.tvGridPostTitle)
    @JvmField val tvGridPostDescription: TextView = rootView.findViewById(R.id.tvGridPostDescription)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_item_popular_blog, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutItemPopularBlogBinding(view as LinearLayout)
    }
}
