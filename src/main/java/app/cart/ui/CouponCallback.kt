/*
 * Applies and removes coupons on the cart screen through the fragment's coupon view model,
 * matching codes case-insensitively. Removal is local. Applying posts the code with the current
 * cart lines and, on success, adds the returned coupon once. Both paths end in changed(), which
 * passes the applied list to a dispatcher over orderCoupons and redraws the coupon list and the
 * summary.
 */
package app.cart.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import listeners.CallbackDispatcher
import app.elamalmarket.android.R
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.cart.CouponModelElement
import kotlinx.coroutines.launch

class CouponCallback(val fragment: CartFragment) {
    private val model get() = fragment.couponViewModel

    fun isApplied(coupon: CouponModelElement) = model.appliedCoupons.any { it.code.equals(coupon.code, true) }

    /**
     * A discount already set on the coupon takes precedence; otherwise percent coupons show their
     * rate and others show their amount as a price.
     */
    fun describe(coupon: CouponModelElement): String = when {
        coupon.discount != null -> "-" + fragment.priceText(coupon.discount)
        coupon.discount_type == "percent" -> fragment.getString(R.string.coupon_percent_off, coupon.amount)
        else -> fragment.getString(R.string.coupon_amount_off, fragment.priceText(coupon.amount.orEmpty()))
    }

    operator fun invoke(coupon: CouponModelElement, apply: Boolean) {
        if (!apply) {
            model.appliedCoupons.removeAll { it.code.equals(coupon.code, true) }
            return changed()
        }
        val url = fragment.defaultData.api_version_info?.api_ams_wc_apply_coupon?.apiUrl.orEmpty()
        val body = hashMapOf<String, Any?>("code" to coupon.code, "line_items" to CheckoutOrder(fragment).lines())
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = model.applyCoupon(url, body)
            val text = if (result is Resource.Success) {
                // Skips a coupon already in the list, so a repeated apply adds no duplicate and
                // triggers no redraw.
                if (!isApplied(result.value)) model.appliedCoupons.add(result.value).also { changed() }
                fragment.getString(R.string.coupon_applied)
            } else (result as? Resource.Failure)?.errorBody?.message ?: fragment.getString(R.string.connection_failed)
            Toast.makeText(fragment.context, text, Toast.LENGTH_SHORT).show()
        }
    }

    private fun changed() {
        CallbackDispatcher(model.orderCoupons, 20).invoke(model.appliedCoupons)
        fragment.showAppliedCoupons()
        fragment.updateCartSummary()
    }
}
