package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class FragmentPaymentsBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val tvOrderTitle: TextView = rootView.findViewById(R.id.tvOrderTitle)
    @JvmField val tvMessage: TextView = rootView.findViewById(R.id.tvMessage)
    @JvmField val tvTimer: TextView = rootView.findViewById(R.id.tvTimer)
    @JvmField val btnPay: Button = rootView.findViewById(R.id.btnPay)
    @JvmField val tvRedirection: TextView = rootView.findViewById(R.id.tvRedirection)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_payments, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentPaymentsBinding(view as LinearLayout)
    }
}
