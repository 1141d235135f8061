package app.cart.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.room.d_2
import app.elamalmarket.android.R
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.cart.CouponModelElement
import kotlinx.coroutines.launch

/**
 * What the cart's coupon lists report to: apply (true) asks the store server to check the code
 * against the stored cart, remove (false) drops the coupon. Either way the cart's totals are
 * redrawn and the order's coupon list is rebuilt from the applied ones (d_2 kind 20).
 */
class CouponCallback(val fragment: CartFragment) {
    private val model get() = fragment.couponViewModel

    fun isApplied(coupon: CouponModelElement): Boolean = model.isApplied(coupon.code)

    /** A row's amount: what an applied coupon takes off this cart, else what the coupon offers. */
    fun describe(coupon: CouponModelElement): String = when {
        coupon.discount != null -> "-" + fragment.priceText(coupon.discount)
        coupon.discount_type == "percent" -> fragment.getString(R.string.coupon_percent_off, coupon.amount.orEmpty())
        else -> fragment.getString(R.string.coupon_amount_off, fragment.priceText(coupon.amount.orEmpty()))
    }

    operator fun invoke(coupon: CouponModelElement, apply: Boolean) {
        if (!apply) {
            model.appliedCoupons.removeAll { it.code.equals(coupon.code, ignoreCase = true) }
            couponsChanged()
            return
        }
        if (model.isApplied(coupon.code)) {
            toast(fragment.getString(R.string.coupon_already_applied))
            return
        }
        val url = fragment.defaultData.api_version_info?.api_ams_wc_apply_coupon?.apiUrl.orEmpty()
        val cart = ApiData.instance.getCartProducts(fragment.requireContext())
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = model.applyCoupon(url, coupon.code.orEmpty(), cart)
            if (result is Resource.Success) {
                // A second tap may have been answered first.
                if (!model.isApplied(result.value.code)) {
                    model.appliedCoupons.add(result.value)
                    couponsChanged()
                }
                toast(fragment.getString(R.string.coupon_applied))
            } else if (result is Resource.Failure) {
                toast(result.errorBody?.message ?: fragment.getString(R.string.coupon_not_applied))
            }
        }
    }

    private fun couponsChanged() {
        d_2(model.orderCoupons, 20).invoke(model.appliedCoupons)
        fragment.showAppliedCoupons()
        fragment.updateCartSummary()
    }

    private fun toast(message: String) {
        if (fragment.isAdded) Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
