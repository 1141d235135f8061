/*
 * Robolectric test of coupons on the cart. The store refuses a code whose minimum spend is not
 * met, applies another that takes 10 percent off, and removing that coupon restores the full
 * total.
 */
package app.cart.ui

import android.view.View
import app.elamalmarket.android.databinding.ItemCouponBinding
import app.elamalmarket.android.network.models.cart.CartProductItem
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.AppDriver

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    @Before fun start() = AppDriver.startStore()
    @After fun stop() = AppDriver.stopStore()

    @Test
    fun theStoreRefusesOrAppliesACode() {
        val cart = openCart(CartProductItem(id = 103, name = "Ceramic Mug", price = "9.50"))
        val b = cart.binding
        b.tvCouponsEntry.performClick()
        AppDriver.waitUntil("the coupons") { b.rvCoupons.visibility == View.VISIBLE }
        AppDriver.idle(100)
        // Finds the coupon row whose code text matches and taps its Apply button; first() fails
        // the test if no row shows that code.
        fun tap(code: String) = (0 until b.rvCoupons.childCount).map { ItemCouponBinding.bind(b.rvCoupons.getChildAt(it)) }
            .first { it.tvCouponCode.text.toString() == code }.btnApplyCoupon.performClick()

        // Counting toasts first lets the wait detect a new one even if its text matches an older
        // toast.
        val toasts = ShadowToast.shownToastCount()
        tap("FLAT5")
        AppDriver.waitUntil("the refusal") { ShadowToast.shownToastCount() > toasts }
        // FLAT5 needs a spend of 20.00, and the cart holds only 9.50.
        assertEquals("The minimum spend for coupon FLAT5 is 20.00.", ShadowToast.getTextOfLatestToast())
        tap("SAVE10")
        AppDriver.waitUntil("the coupon") { b.llCouponDiscount.visibility == View.VISIBLE }
        // SAVE10 takes 0.95 from 9.50, leaving 8.55.
        assertEquals("-$0.95", b.tvCouponDiscountAmount.text.toString())
        assertEquals("$8.55", b.tvTotalAmount.text.toString())
        assertEquals(listOf("SAVE10"), cart.couponViewModel.orderCoupons.map { it.code })

        // Tapping the discount icon drops the coupon: the total goes back to 9.50 and no order
        // coupons remain.
        b.ivCouponDiscount.performClick()
        assertEquals("$9.50", b.tvTotalAmount.text.toString())
        assertEquals(0, cart.couponViewModel.orderCoupons.size)
    }
}
