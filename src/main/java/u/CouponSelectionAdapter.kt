/*
 * Shows a list of coupons with an apply or a remove button for each one. The callback decides
 * whether a coupon counts as applied, and that picks which button is visible. Clicks on either
 * button go to CouponClickListener, which gets this adapter and the coupon.
 */
package u

import android.view.*
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CouponCallback
import app.elamalmarket.android.databinding.ItemCouponBinding
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.utils.showIf

/**
 * The coupon list is fixed at construction, and the callback is exposed as a plain JVM field.
 */
class CouponSelectionAdapter(private val coupons: List<CouponModelElement>, @JvmField val callback: CouponCallback) :
    RecyclerView.Adapter<CouponSelectionAdapter.CouponViewHolder>() {
    class CouponViewHolder(val binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CouponViewHolder(ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = coupons.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) = with(holder.binding) {
        val coupon = coupons[position]
        // This applied state decides which of the two buttons is shown below.
        val applied = callback.isApplied(coupon)
        tvCouponCode.text = coupon.code
        // The amount text comes from the callback rather than from the coupon itself.
        tvCouponAmount.text = callback.describe(coupon)
        btnApplyCoupon.showIf(!applied)
        btnRemoveCoupon.showIf(applied)
        // Listeners are set again on every bind because holders are recycled and must not keep the
        // previous coupon; flag 1 marks apply and flag 0 marks remove.
        btnApplyCoupon.setOnClickListener(CouponClickListener(this@CouponSelectionAdapter, coupon, 1))
        btnRemoveCoupon.setOnClickListener(CouponClickListener(this@CouponSelectionAdapter, coupon, 0))
    }
}
