package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemProductCategoriesBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val tvCategory: TextView = rootView.findViewById(R.id.tvCategory)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LayoutItemProductCategoriesBinding(inflater.inflate(R.layout.layout_item_product_categories, parent, attach))
    }
}
