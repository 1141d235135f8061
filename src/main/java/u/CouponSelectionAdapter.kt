package u

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CouponCallback
import app.elamalmarket.android.databinding.ItemCouponBinding
import app.elamalmarket.android.network.models.cart.CouponModelElement

/**
 * A list of coupons, each with its code and amount and the button that fits it: apply for one not
 * applied yet, remove for an applied one; both report through CouponClickListener to [callback].
 */
class CouponSelectionAdapter(
    private val coupons: List<CouponModelElement>,
    @JvmField val callback: CouponCallback,
) : RecyclerView.Adapter<CouponSelectionAdapter.CouponViewHolder>() {

    class CouponViewHolder(val binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CouponViewHolder(ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = coupons.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]
        val applied = callback.isApplied(coupon)
        with(holder.binding) {
            tvCouponCode.text = coupon.code
            tvCouponAmount.text = callback.describe(coupon)
            btnApplyCoupon.visibility = if (applied) View.GONE else View.VISIBLE
            btnRemoveCoupon.visibility = if (applied) View.VISIBLE else View.GONE
            btnApplyCoupon.setOnClickListener(CouponClickListener(this@CouponSelectionAdapter, coupon, 1))
            btnRemoveCoupon.setOnClickListener(CouponClickListener(this@CouponSelectionAdapter, coupon, 0))
        }
    }
}
