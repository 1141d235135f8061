package app.cart.ui

import android.widget.Button
import android.widget.TextView
import app.elamalmarket.android.R
import app.elamalmarket.android.network.models.cart.CartProductItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppDriver

/** J6: the stored cart's rows, removal behind a confirmation, quantities and the subtotal. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val wallet = CartProductItem(id = 102, name = "Leather Wallet", price = "35.00", quantity = 1)
    private val mug = CartProductItem(id = 103, name = "Ceramic Mug", price = "9.50", oldPrice = "12.00", quantity = 2)

    @Before
    fun start() = AppDriver.startStore()

    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun removeAsksFirstNoKeepsYesRemoves() {
        val (home, cart) = CartScreen.open(wallet, mug)
        assertEquals(listOf("Leather Wallet", "Ceramic Mug"), (0..1).map { CartScreen.row(cart, it).tvProductName.text.toString() })
        assertEquals("$54.00", cart.binding.tvSubtotalAmount.text.toString())

        CartScreen.row(cart, 0).ivRemove.performClick()
        val asked = ShadowDialog.getLatestDialog()
        assertTrue(asked.isShowing)
        assertFalse(shadowOf(asked).isCancelable)
        assertEquals("Remove from cart?", asked.findViewById<TextView>(R.id.tvConfirmationTitle)!!.text.toString())
        assertEquals("No", asked.findViewById<Button>(R.id.btnCancel)!!.text.toString())
        asked.findViewById<Button>(R.id.btnCancel)!!.performClick()
        assertFalse(asked.isShowing)
        assertEquals(listOf(102, 103), CartScreen.stored(home).map { it.id })

        CartScreen.row(cart, 0).ivRemove.performClick()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<Button>(R.id.btnApply)!!.performClick()
        AppDriver.idle(100)
        assertFalse(again.isShowing)
        assertEquals(listOf(103), CartScreen.stored(home).map { it.id })
        assertEquals(listOf("Ceramic Mug"), listOf(CartScreen.row(cart, 0).tvProductName.text.toString()))
        assertEquals(1, cart.binding.rvCartItems.adapter!!.itemCount)
        assertEquals("$19.00", cart.binding.tvSubtotalAmount.text.toString())
    }

    @Test
    fun quantityChangeRebuildsTheSubtotalFromTheStoredCart() {
        val (home, cart) = CartScreen.open(wallet, mug)
        CartScreen.row(cart, 1).tvIncrease.performClick()
        AppDriver.idle(100)
        assertEquals(3, CartScreen.stored(home).first { it.id == 103 }.quantity)
        assertEquals("3", CartScreen.row(cart, 1).tvQuantity.text.toString())
        assertEquals("$63.50", cart.binding.tvSubtotalAmount.text.toString())
        assertEquals("$63.50", cart.binding.tvTotalAmount.text.toString())
    }

    @Test
    fun pricesAddingUpToNothingFallBackToOldPrices() {
        val oil = CartProductItem(id = 104, name = "Olive Oil 1L", price = "", oldPrice = "11.00", quantity = 1)
        val (_, cart) = CartScreen.open(mug.copy(price = "0.00"), oil)
        CartScreen.row(cart, 0).tvIncrease.performClick()
        AppDriver.idle(100)
        // 3 × 12.00 + 1 × 11.00
        assertEquals("$47.00", cart.binding.tvSubtotalAmount.text.toString())
    }
}
