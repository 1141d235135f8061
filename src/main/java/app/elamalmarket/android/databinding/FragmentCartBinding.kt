package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FragmentCartBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val btnCheckout: Button = rootView.findViewById(R.id.btnCheckout)
    @JvmField val ivCouponDiscount: ImageView = rootView.findViewById(R.id.ivCouponDiscount)
    @JvmField val ivRewardsCancel: ImageView = rootView.findViewById(R.id.ivRewardsCancel)
    @JvmField val llCouponDiscount: LinearLayout = rootView.findViewById(R.id.llCouponDiscount)
    @JvmField val rvAppliedCoupons: RecyclerView = rootView.findViewById(R.id.rvAppliedCoupons)
    @JvmField val rvCartItems: RecyclerView = rootView.findViewById(R.id.rvCartItems)
    @JvmField val rvCoupons: RecyclerView = rootView.findViewById(R.id.rvCoupons)
    @JvmField val svCart: NestedScrollView = rootView.findViewById(R.id.svCart)
    @JvmField val tvCouponDiscountAmount: TextView = rootView.findViewById(R.id.tvCouponDiscountAmount)
    @JvmField val tvCouponsEntry: TextView = rootView.findViewById(R.id.tvCouponsEntry)
    @JvmField val tvEmptyCart: TextView = rootView.findViewById(R.id.tvEmptyCart)
    @JvmField val tvRewardsAmount: TextView = rootView.findViewById(R.id.tvRewardsAmount)
    @JvmField val tvSubtotalAmount: TextView = rootView.findViewById(R.id.tvSubtotalAmount)
    @JvmField val tvTotalAmount: TextView = rootView.findViewById(R.id.tvTotalAmount)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_cart, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentCartBinding(view as LinearLayout)
    }
}
