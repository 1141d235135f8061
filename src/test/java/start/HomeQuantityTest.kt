/*
 * Tests the add and decrease controls on home product cards against the cart the app stores
 * through ApiData. cart() reads that cart as id-to-quantity pairs. Each test starts the store
 * server, may seed the cart before home starts, and then checks both the card and the stored cart.
 */
package start

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.ItemHomeProductBinding
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.ui.activities.HomeActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
class HomeQuantityTest {
    @Before
    fun store() = AppDriver.startStore()

    @After
    fun stop() = AppDriver.stopStore()

    private fun cart() = ApiData.instance.getCartProducts(ApplicationProvider.getApplicationContext()).map { it.id to it.quantity }

    private fun wallet(home: HomeActivity) = AppDriver.card(home, "Best Sellers", "Leather Wallet")

    private fun assertControls(card: ItemHomeProductBinding, count: Int) {
        // With a count of 2, the quantity, decrease, remove and add controls are all expected
        // VISIBLE. With 0 they are GONE, GONE, GONE, VISIBLE, and the quantity text is not
        // checked.
        val inCart = if (count > 0) View.VISIBLE else View.GONE
        assertEquals(listOf(inCart, inCart, inCart, View.VISIBLE),
            listOf(card.tvQuantity.visibility, card.ivDecrease.visibility, card.ivRemove.visibility, card.ivAdd.visibility))
        if (count > 0) assertEquals(count.toString(), card.tvQuantity.text.toString())
    }

    @Test
    fun addPutsTheProductInTheStoredCartThatTheCartScreenShows() {
        val home = AppDriver.startToHome()
        wallet(home).ivAdd.performClick()
        // Each add is awaited through the stored cart before the next click, so the second add
        // starts from a count of 1.
        AppDriver.waitUntil("the wallet in the cart") { cart() == listOf(102 to 1) }
        wallet(home).ivAdd.performClick()
        AppDriver.waitUntil("two wallets in the cart") { cart() == listOf(102 to 2) }
        AppDriver.idle(100)
        assertControls(wallet(home), 2)

        AppDriver.tap(home, "Cart")
        assertTrue(home.topFragment is CartFragment)
        AppDriver.waitUntil("the cart screen's row") { AppDriver.texts(home).contains("Leather Wallet") }
    }

    @Test
    fun aProductWithOptionsIsNotAddedItsControlsGoBackAndItsDetailsOpen() {
        val home = AppDriver.startToHome()
        val shirt = AppDriver.card(home, "New Arrivals", "Cotton T-Shirt")
        // The shirt has options, so add stores nothing, its controls fall back to the empty state,
        // and its details open instead.
        shirt.ivAdd.performClick()
        AppDriver.idle(200)
        assertControls(shirt, 0)
        assertEquals(emptyList<Pair<Int, Int>>(), cart())
        assertTrue(home.topFragment is ProductDetailsFragment)
    }

    @Test
    fun decreaseLowersTheCountAndAtZeroShowsAddAgain() {
        // The cart is seeded with two wallets before home starts, so the card opens at a count of
        // 2.
        ApiData.instance.setCartProducts(ApplicationProvider.getApplicationContext(), arrayListOf(CartProductItem(id = 102, name = "Leather Wallet", price = "35.00", quantity = 2)))
        val home = AppDriver.startToHome()
        assertControls(wallet(home), 2)
        // Unlike add, a decrease is checked without any wait: the count and the cart have changed
        // by the time the click returns.
        wallet(home).ivDecrease.performClick()
        assertControls(wallet(home), 1)
        assertEquals(listOf(102 to 1), cart())
        wallet(home).ivDecrease.performClick()
        assertControls(wallet(home), 0)
        assertEquals(emptyList<Pair<Int, Int>>(), cart())
    }

    @Test
    fun decreaseOfflineSaysTheConnectionFailedAndChangesNothing() {
        ApiData.instance.setCartProducts(ApplicationProvider.getApplicationContext(), arrayListOf(CartProductItem(id = 102, name = "Leather Wallet", price = "35.00", quantity = 2)))
        val home = AppDriver.startToHome()
        AppDriver.setOnline(false)
        // Offline, the decrease is refused with the connection_failed toast, and both the card and
        // the cart stay at 2.
        wallet(home).ivDecrease.performClick()
        AppDriver.idle(100)
        assertEquals(home.getString(R.string.connection_failed), ShadowToast.getTextOfLatestToast())
        assertControls(wallet(home), 2)
        assertEquals(listOf(102 to 2), cart())
    }
}
