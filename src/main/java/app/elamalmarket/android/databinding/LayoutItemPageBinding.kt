package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class LayoutItemPageBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    @JvmField val tvPageName: TextView = rootView.findViewById(R.id.tvPageName)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_item_page, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutItemPageBinding(view as FrameLayout)
    }
}
