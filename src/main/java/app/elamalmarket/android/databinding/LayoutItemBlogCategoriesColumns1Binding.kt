package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemBlogCategoriesColumns1Binding private constructor(private val rootView: FrameLayout) : ViewBinding {
    @JvmField val tvCategory: TextView = rootView.findViewById(R.id.tvCategory)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_item_blog_categories_columns1, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutItemBlogCategoriesColumns1Binding(view as FrameLayout)
    }
}
