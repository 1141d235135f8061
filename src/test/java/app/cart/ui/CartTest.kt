/*
 * Robolectric tests of the cart screen: removal asks for confirmation first, and a quantity change
 * updates both the stored cart and the totals. openCart is also used by CouponTest. It opens home,
 * seeds the cart in ApiData, taps Cart and waits until the fragment is shown and idle.
 */
package app.cart.ui

import android.widget.Button
import android.widget.TextView
import app.elamalmarket.android.R
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.models.cart.CartProductItem
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.AppDriver

fun openCart(vararg items: CartProductItem): CartFragment {
    val home = AppDriver.startToHome()
    // Seeded before the tap so the cart reads these items when it opens.
    ApiData.instance.setCartProducts(home, arrayListOf(*items))
    AppDriver.tap(home, "Cart")
    AppDriver.waitUntil("the cart") { (home.topFragment as? CartFragment)?.view?.isShown == true }
    AppDriver.idle(200)
    return home.topFragment as CartFragment
}

@RunWith(RobolectricTestRunner::class)
class CartTest {
    /**
     * The wallet at 35.00 once and the mug at 9.50 twice give a 54.00 subtotal.
     */
    private val wallet = CartProductItem(id = 102, name = "Leather Wallet", price = "35.00")
    private val mug = CartProductItem(id = 103, name = "Ceramic Mug", price = "9.50", quantity = 2)

    @Before fun start() = AppDriver.startStore()
    @After fun stop() = AppDriver.stopStore()

    /**
     * Reads the bound views of the row at adapter position i; that row must already be laid out.
     */
    private fun row(cart: CartFragment, i: Int) =
        (cart.binding.rvCartItems.findViewHolderForAdapterPosition(i) as CartProductAdapter.CartViewHolder).binding

    private fun stored(cart: CartFragment) = ApiData.instance.getCartProducts(cart.requireContext())

    @Test
    fun removeAsksFirstNoKeepsYesRemoves() {
        val cart = openCart(wallet, mug)
        row(cart, 0).ivRemove.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Remove from cart?", dialog.findViewById<TextView>(R.id.tvConfirmationTitle).text.toString())
        dialog.findViewById<Button>(R.id.btnCancel).performClick()
        assertFalse(dialog.isShowing)
        // Cancel closes the dialog and both items stay stored.
        assertEquals(2, stored(cart).size)

        row(cart, 0).ivRemove.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnApply).performClick()
        AppDriver.idle(100)
        assertEquals(listOf(103), stored(cart).map { it.id })
        assertEquals("Ceramic Mug", row(cart, 0).tvProductName.text.toString())
        // Only the mug row is left: 9.50 x 2 = 19.00.
        assertEquals("$19.00", cart.binding.tvSubtotalAmount.text.toString())
    }

    @Test
    fun quantityChangeRebuildsTheSubtotal() {
        val cart = openCart(wallet, mug)
        row(cart, 1).tvIncrease.performClick()
        AppDriver.idle(100)
        assertEquals(3, stored(cart)[1].quantity)
        // The mug goes from 2 to 3, so 35.00 + 9.50 x 3 = 63.50, and the total shows the same
        // amount.
        assertEquals("$63.50", cart.binding.tvSubtotalAmount.text.toString())
        assertEquals("$63.50", cart.binding.tvTotalAmount.text.toString())
    }
}
