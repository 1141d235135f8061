/*
 * Covers in-app payment for a placed order, the user's order list and status screen, and the
 * listener that opens a line item's product. Tests run in `home` from HomeTest, and the ones that
 * need a user call AppDriver.logIn first. The order for the payment test is created straight
 * through the API rather than through the checkout screens.
 */
package checkout

import android.widget.TextView
import app.cart.ui.*
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.order.*
import app.elamalmarket.android.network.models.settings.SettingsData
import com.android.billingclient.api.*
import fragments.*
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.robolectric.shadows.ShadowToast
import start.*
import u.*

class PurchaseAndOrdersTest : HomeTest() {
    // Runs after every test, so a product list given in one test does not carry into the next.
    @After
    fun stop() = b_2.answerWithProducts(emptyList())

    @Test
    fun anInAppPaymentDoesNotGoThroughUntilTheBillingClientOffersTheProduct() {
        // A one-product order for id 102 with the inapp payment method.
        val body = hashMapOf<String, Any?>("line_items" to listOf(mapOf("product_id" to 102, "quantity" to 1)),
            "billing" to mapOf("first_name" to "Alice", "email" to "alice@example.com"), "payment_method" to "inapp")
        val order = runBlocking { Checkout.api.createOrder(ApiInventory.baseUrl(home) + "wp-json/ams/v1/create-order", emptyMap(), body) }
        home.addFragment(PaymentsFragment.newInstance(order))
        AppDriver.idle(1200)
        val payments = home.topFragment as PaymentsFragment
        // After the idle, the timer text must read between 4:50 and 4:59.
        assertTrue(payments.binding.tvTimer.text.matches(Regex("Complete the payment within 4:5\\d")))

        // The first tap comes before any product is handed to answerWithProducts. The message and
        // the toast must both report that the order is still waiting for payment.
        payments.binding.btnPay.performClick()
        AppDriver.idle(200)
        val unpaid = "The payment did not go through. Your order is waiting for payment."
        assertEquals(unpaid, payments.binding.tvMessage.text.toString())
        assertEquals(unpaid, ShadowToast.getTextOfLatestToast())

        // Once a product with the order's id "102" is handed over, the same tap reports the
        // payment as received and moves on to the status screen.
        b_2.answerWithProducts(listOf(ProductDetails("102", "inapp", "Leather Wallet", "$35.00")))
        payments.binding.btnPay.performClick()
        AppDriver.idle(200)
        assertEquals("Payment received.", payments.binding.tvMessage.text.toString())
        AppDriver.waitUntil("the order's status") { home.topFragment is StatusFragment }
    }

    @Test
    fun theUsersOrdersOpenTheirProductsAndStatus() {
        AppDriver.logIn()
        home.addFragment(MyOrdersFragment())
        AppDriver.waitUntil("the orders") { "Order #501 · completed · 35.00" in AppDriver.texts(home) }
        // The line-item row is clicked by its exact text and must open that product's details.
        AppDriver.views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Leather Wallet × 1 35.00" }.performClick()
        AppDriver.idle(200)
        assertTrue(home.topFragment is ProductDetailsFragment)
    }

    @Test
    fun aLineItemOpensItsProductOnlyForALoggedInUser() {
        val opened = ArrayList<String>()
        val item = LineItem("102")
        // Logged out, the listener does nothing; logged in, it passes the line item's id, so
        // exactly one id is recorded.
        ProductIdClickListener(SettingsData(is_logged_in = false), ProductIdCallback { opened.add(it) }, item, 0).onClick(null)
        ProductIdClickListener(SettingsData(is_logged_in = true), ProductIdCallback { opened.add(it) }, item, 0).onClick(null)
        assertEquals(listOf("102"), opened)
    }

    @Test
    fun theStatusScreenRefreshesOnlyWhenItsActionSucceeds() {
        AppDriver.logIn()
        home.addFragment(StatusFragment.newInstance(Order(id = 501, status = "pending", total = "35.00")))
        AppDriver.idle(300)
        val status = home.topFragment as StatusFragment
        // A failed answer pushed into orders must leave the status already shown unchanged.
        status.getViewModel().orders.value = Resource.Failure(false, 401, null)
        AppDriver.idle(200)
        assertTrue("Order #501 · pending · 35.00" in AppDriver.texts(home))

        // Check status then loads the order again and shows the completed status.
        AppDriver.tap(home, "Check status")
        AppDriver.waitUntil("the refreshed status") { "Order #501 · completed · 35.00" in AppDriver.texts(home) }
    }
}
