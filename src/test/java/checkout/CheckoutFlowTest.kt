/*
 * Runs the checkout from cart to placed order against the test store, and checks the payment
 * countdown texts. Before each test the cart holds the two products from Checkout.fillCart. One
 * test leaves the details empty to see the missing-field message. Another fills them with
 * Checkout.enterDetails, adds a coupon, and walks through billing, shipping address, shipping
 * method, payment, the payments screen and the order status.
 */
package checkout

import androidx.lifecycle.ViewModelProvider
import listeners.CallbackDispatcher
import app.cart.ui.*
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.order.Order
import app.factory.ViewModelFactory
import app.utils.NetworkUtils
import app.elamalmarket.android.network.models.shipping.*
import base.BaseFragment
import fragments.*
import org.junit.*
import org.junit.Assert.*
import repository.ApplyCouponRepository
import start.*
import viewmodel.ApplyCouponViewModel

class CheckoutFlowTest : HomeTest() {
    @Before
    fun start() = Checkout.fillCart()

    @Test
    fun aFirstVisitListsTheStoresBillingFieldsAndContinueNamesTheMissingOnes() {
        // With no saved details, Continue lists the required fields still empty and stays on the
        // billing screen.
        Checkout.openCheckout(home)
        AppDriver.waitUntil("the store's fields") { "Street address" in AppDriver.texts(home) }
        AppDriver.tap(home, "Continue")
        assertTrue("Please fill in: First name, Last name, Email address, Country, Street address" in AppDriver.texts(home))
        assertTrue(home.topFragment is BillingDetailsState)
    }

    @Test
    fun theCartIsOrderedWithItsCouponAndTheChosenMethods() {
        Checkout.enterDetails()
        val factory = ViewModelFactory(ApplyCouponRepository(Checkout.api), home.application)
        // The coupon view model is scoped to home. The coupon is added to its list, and that list
        // is passed through CallbackDispatcher together with orderCoupons.
        val coupons = ViewModelProvider(home, factory)[ApplyCouponViewModel::class.java]
        coupons.appliedCoupons.add(CouponModelElement("SAVE10", "10", "percent", "5.40"))
        CallbackDispatcher(coupons.orderCoupons, 20).invoke(coupons.appliedCoupons)

        Checkout.openCheckout(home)
        val billing = AppDriver.texts(home)
        // Totals: the 54.00 cart subtotal minus the 5.40 coupon discount (10 percent) gives 48.60.
        assertTrue(billing.containsAll(listOf("Alice", "alice@example.com", "3 item(s) in your order", "$54.00", "-$5.40", "$48.60")))
        AppDriver.tap(home, "Continue")
        assertTrue("Same as billing address" in AppDriver.texts(home))
        AppDriver.tap(home, "Continue")
        AppDriver.tap(home, "Free shipping")
        assertTrue(AppDriver.texts(home).containsAll(listOf("Flat rate", "Local pickup")))
        // Shipped to another country than billing's: the methods and the order's address follow the shipping form.
        home.addFragment(ShippingMethodFragment.newInstance(false))
        // With false, the method list is expected to drop local pickup while keeping free
        // shipping.
        AppDriver.waitUntil("the methods without local pickup") { AppDriver.texts(home).let { "Free shipping" in it && "Local pickup" !in it } }
        AppDriver.tap(home, "Free shipping")
        // The order body built from the current screen must carry the shipping form's country EG,
        // not billing's US.
        assertEquals("EG", (CheckoutOrder(home.topFragment as BaseFragment<*, *, *>).orderBody(false, ShippingMethod(), PaymentMethod())["shipping"] as Map<*, *>)["country"])
        AppDriver.tap(home, "Continue")
        AppDriver.tap(home, "Cash on delivery")
        AppDriver.tap(home, "Place order")

        AppDriver.waitUntil("the payment screen") { home.topFragment is PaymentsFragment }
        AppDriver.idle(1500)
        val payment = AppDriver.texts(home)
        // After the order is placed, the payments screen shows the order number and a redirection
        // countdown, and the stored cart is emptied.
        assertTrue(payment.containsAll(listOf("Order #1001 placed", "Thank you. Your order has been received.")))
        // The range 1 to 4 allows for the time that passes during the idle.
        assertTrue(payment.any { it.matches(Regex("Redirecting in [1-4] seconds")) })
        assertTrue(ApiData.instance.getCartProducts(home).isEmpty())

        AppDriver.waitUntil("the order's status") { home.topFragment is StatusFragment }
        AppDriver.idle(300)
        // The status screen shows the order with the 48.60 total that includes the coupon.
        assertTrue("Order #1001 · processing · 48.60" in AppDriver.texts(home))
    }

    @Test
    fun theCountdownsShowMinutesAndSecondsAndTheRedirection() {
        home.addFragment(PaymentsFragment.newInstance(Order(id = 7, payment_method = "cod")))
        AppDriver.idle(300)
        val payments = home.topFragment as PaymentsFragment
        // Ticks are fed directly. With 0, a tick of 125 000 ms becomes the timer text 2:05. With
        // 2, a tick of 3 400 ms writes the redirection text with 3 seconds, dropping the
        // part-second.
        PaymentCountdownTimer(payments, 0).onTick(125_000)
        assertEquals("2:05", NetworkUtils.timerText.value)
        PaymentCountdownTimer(payments, 2).onTick(3_400)
        assertEquals("Redirecting in 3 seconds", payments.binding.tvRedirection.text.toString())
    }
}
