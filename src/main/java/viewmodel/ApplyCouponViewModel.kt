package viewmodel

import androidx.lifecycle.ViewModel
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.shipping.Coupons
import java.math.BigDecimal
import repository.ApplyCouponRepository

/**
 * The coupons applied to the cart. Kept by the activity, so the cart screen and the checkout that
 * follows it see the same coupons.
 */
class ApplyCouponViewModel(private val repository: ApplyCouponRepository) : ViewModel() {
    /** The applied coupons as the store answered them, each with its discount on the cart. */
    val appliedCoupons = ArrayList<CouponModelElement>()

    /** The order's coupon list: a mirror of [appliedCoupons] (d_2 kind 20). */
    val orderCoupons = ArrayList<Coupons>()

    fun isApplied(code: String?): Boolean = appliedCoupons.any { it.code.equals(code, ignoreCase = true) }

    /** What the applied coupons take off together. */
    fun discount(): BigDecimal =
        appliedCoupons.fold(BigDecimal.ZERO) { sum, c -> sum.add(c.discount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) }

    /**
     * Has the store check [code] against the cart's lines, which it prices itself: product,
     * variation (a cart item of a variation keeps the variation's id and its product) and quantity.
     */
    suspend fun applyCoupon(url: String, code: String, cart: List<CartProductItem>): Resource<CouponModelElement> {
        val lines = cart.map {
            val productId = it.originalProduct?.id?.takeIf { id -> id != 0 } ?: it.id
            hashMapOf<String, Any?>(
                "product_id" to productId,
                "variation_id" to if (productId == it.id) 0 else it.id,
                "quantity" to it.quantity,
            )
        }
        return repository.applyCoupon(url, hashMapOf("code" to code, "line_items" to lines))
    }
}
