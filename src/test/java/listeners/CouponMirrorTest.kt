/*
 * Checks that a CallbackDispatcher of kind 20, given the applied coupons, replaces the order's
 * coupon list: the old entry goes, and the applied codes and amounts follow in order.
 */
package listeners

import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.shipping.Coupons
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponMirrorTest {
    @Test
    fun kind20RebuildsTheOrderCouponsFromTheApplied() {
        val list = arrayListOf(Coupons().apply { code = "OLD"; amount = "1" })
        CallbackDispatcher(list, 20).invoke(arrayListOf(CouponModelElement("SAVE10", "10"), CouponModelElement("FLAT5", "5")))
        assertEquals(listOf("SAVE10" to "10", "FLAT5" to "5"), list.map { it.code to it.amount })
    }
}
