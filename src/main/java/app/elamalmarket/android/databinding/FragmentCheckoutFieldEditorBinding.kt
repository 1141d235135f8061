package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class FragmentCheckoutFieldEditorBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val nestedScrollView: NestedScrollView = rootView.findViewById(R.id.nestedScrollView)
    @JvmField val amsButton: Button = rootView.findViewById(R.id.amsButton)
    @JvmField val tvBillingLabel: TextView = rootView.findViewById(R.id.tvBillingLabel)
    @JvmField val llContainerBilling: LinearLayout = rootView.findViewById(R.id.llContainerBilling)
    @JvmField val tvShippingLabel: TextView = rootView.findViewById(R.id.tvShippingLabel)
    @JvmField val llContainerShipping: LinearLayout = rootView.findViewById(R.id.llContainerShipping)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_checkout_field_editor, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentCheckoutFieldEditorBinding(view as LinearLayout)
    }
}
