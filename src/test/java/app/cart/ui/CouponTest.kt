package app.cart.ui

import android.view.View
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.databinding.ItemCouponBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import u.CouponSelectionAdapter

/** J7: the store's coupons in the cart, applied and removed with the store server checking them. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val wallet = CartProductItem(id = 102, name = "Leather Wallet", price = "35.00", quantity = 1)
    private val mug = CartProductItem(id = 103, name = "Ceramic Mug", price = "9.50", quantity = 2)

    @Before
    fun start() = AppDriver.startStore()

    @After
    fun stop() = AppDriver.stopStore()

    /** Opens the coupons entry and gives the row of [code] in the store's list. */
    private fun offered(cart: CartFragment, code: String): ItemCouponBinding {
        cart.binding.tvCouponsEntry.performClick()
        AppDriver.waitUntil("the store's coupons") { cart.binding.rvCoupons.visibility == View.VISIBLE }
        AppDriver.idle(100)
        val list = cart.binding.rvCoupons
        return (0 until list.childCount).map { ItemCouponBinding.bind(list.getChildAt(it)) }
            .first { it.tvCouponCode.text.toString() == code }
    }

    @Test
    fun applyingAValidCodeUpdatesTheTotalsAndTheOrderCoupons() {
        val (_, cart) = CartScreen.open(wallet, mug)
        offered(cart, "SAVE10").btnApplyCoupon.performClick()
        AppDriver.waitUntil("the coupon to apply") { cart.binding.llCouponDiscount.visibility == View.VISIBLE }

        // 10% of 35.00 + 2 × 9.50, as the store works it out
        assertEquals("-$5.40", cart.binding.tvCouponDiscountAmount.text.toString())
        assertEquals("$54.00", cart.binding.tvSubtotalAmount.text.toString())
        assertEquals("$48.60", cart.binding.tvTotalAmount.text.toString())
        assertEquals(listOf("SAVE10" to "10"), cart.couponViewModel.orderCoupons.map { it.code to it.amount })

        // Its cancel icon takes it off again, from the totals and the order.
        cart.binding.ivCouponDiscount.performClick()
        assertEquals(View.GONE, cart.binding.llCouponDiscount.visibility)
        assertEquals("$54.00", cart.binding.tvTotalAmount.text.toString())
        assertTrue(cart.couponViewModel.orderCoupons.isEmpty())
    }

    @Test
    fun theStoreRefusesCodesThatDoNotHold() {
        val (_, cart) = CartScreen.open(mug.copy(quantity = 1))
        // FLAT5 needs a spend of 20.00; the cart holds 9.50.
        val flat = offered(cart, "FLAT5")
        val toasts = ShadowToast.shownToastCount()
        flat.btnApplyCoupon.performClick()
        AppDriver.waitUntil("the store's answer") { ShadowToast.shownToastCount() > toasts }
        assertEquals("The minimum spend for coupon FLAT5 is 20.00.", ShadowToast.getTextOfLatestToast())

        val adapter = cart.binding.rvCoupons.adapter as CouponSelectionAdapter
        adapter.callback(CouponModelElement(code = "NOPE"), true)
        AppDriver.waitUntil("the store's answer") { ShadowToast.shownToastCount() > toasts + 1 }
        assertEquals("Coupon \"NOPE\" does not exist!", ShadowToast.getTextOfLatestToast())

        assertEquals(View.GONE, cart.binding.llCouponDiscount.visibility)
        assertEquals("$9.50", cart.binding.tvTotalAmount.text.toString())
        assertTrue(cart.couponViewModel.orderCoupons.isEmpty())
    }
}
