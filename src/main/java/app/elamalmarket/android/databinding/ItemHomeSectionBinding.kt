package app.elamalmarket.android.databinding

import android.view.*
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class ItemHomeSectionBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val tvSectionTitle: TextView = rootView.findViewById(R.id.tvSectionTitle)
    @JvmField val tvViewAll: TextView = rootView.findViewById(R.id.tvViewAll)
    @JvmField val rvProducts: RecyclerView = rootView.findViewById(R.id.rvProducts)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.item_home_section, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ItemHomeSectionBinding(view as LinearLayout)
    }
}
