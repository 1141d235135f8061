/*
 * Keeps the applied and order coupon lists for callers to fill, and forwards coupon requests to
 * the repository.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.shipping.Coupons
import java.math.BigDecimal
import repository.ApplyCouponRepository

class ApplyCouponViewModel(private val repository: ApplyCouponRepository) : ViewModel() {
    val appliedCoupons = ArrayList<CouponModelElement>()
    val orderCoupons = ArrayList<Coupons>()

    /**
     * Null or unparsable discounts count as zero, so "5.50", null and "x" sum to 5.50.
     */
    fun discount(): BigDecimal = appliedCoupons.sumOf { it.discount?.toBigDecimalOrNull() ?: BigDecimal.ZERO }

    suspend fun applyCoupon(url: String, body: HashMap<String, Any?>) = repository.applyCoupon(url, body)
}
