/*
 * Shared setup for the checkout tests: a two-product cart, checkout fields fetched from the store
 * and filled in, and the steps that reach the billing screen from the cart. `api` is built again
 * on every read, against the base URL ApiInventory gives for the application context.
 */
package checkout

import android.content.Context
import android.view.*
import androidx.test.core.app.ApplicationProvider
import app.cart.ui.CartFragment
import app.elamalmarket.android.R
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.network.models.checkoutFields.CheckoutFieldData
import app.elamalmarket.android.ui.activities.HomeActivity
import kotlinx.coroutines.runBlocking
import start.AppDriver

object Checkout {
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val api: ApiInterface get() = RemoteDataSource.buildApi(ApiInventory.baseUrl(context))
    private fun url(path: String) = ApiInventory.baseUrl(context) + "wp-json/ams/v1/" + path

    /**
     * Cart value: 35.00 + 2 × 9.50 = 54.00 across 3 items, which are the subtotal and count the
     * flow test expects.
     */
    fun fillCart() = ApiData.instance.setCartProducts(context, arrayListOf(
        CartProductItem(id = 102, name = "Leather Wallet", price = "35.00"),
        CartProductItem(id = 103, name = "Ceramic Mug", price = "9.50", quantity = 2),
    ))

    /**
     * Fetches the store's fields synchronously, then fills each field from the map by its key with
     * the billing_ or shipping_ prefix stripped. Keys missing from the map get empty text.
     * Shipping overrides country with EG, so the two addresses differ in country. The filled data
     * is saved as the stored checkout fields.
     */
    fun enterDetails(): CheckoutFieldData = runBlocking { api.getCheckoutFields(url("checkout-fields"), emptyMap()) }.also { data ->
        val values = mapOf("first_name" to "Alice", "last_name" to "Smith", "email" to "alice@example.com",
            "country" to "US", "state" to "CA", "address_1" to "1 Main St")
        data.checkout_billing_fields!!.forEach { it.fieldText = values[it.key!!.removePrefix("billing_")] ?: "" }
        data.checkout_shipping_fields!!.forEach { it.fieldText = (values + ("country" to "EG"))[it.key!!.removePrefix("shipping_")] ?: "" }
        ApiData.instance.setCheckoutFields(context, data)
    }

    fun openCheckout(home: HomeActivity) {
        home.addFragment(CartFragment())
        AppDriver.idle(300)
        // The idle lets the cart render so the checkout button exists; the click then leads to
        // billing, which is awaited by its heading.
        home.findViewById<View>(R.id.btnCheckout)!!.performClick()
        AppDriver.waitUntil("the billing details") { "Billing details" in AppDriver.texts(home) }
    }
}
