package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class ItemCouponBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val btnApplyCoupon: Button = rootView.findViewById(R.id.btnApplyCoupon)
    @JvmField val btnRemoveCoupon: Button = rootView.findViewById(R.id.btnRemoveCoupon)
    @JvmField val tvCouponAmount: TextView = rootView.findViewById(R.id.tvCouponAmount)
    @JvmField val tvCouponCode: TextView = rootView.findViewById(R.id.tvCouponCode)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.item_coupon, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ItemCouponBinding(view as LinearLayout)
    }
}
