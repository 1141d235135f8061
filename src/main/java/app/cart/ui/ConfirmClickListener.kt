/*
 * Confirms removal of a cart product. It deletes every stored cart line with the given id, then
 * fires the coupon discount view's click, refreshes the cart state and summary, and closes the
 * dialog.
 */
package app.cart.ui

import android.app.Dialog
import android.view.View
import app.elamalmarket.android.network.ApiData

class ConfirmClickListener(val fragment: CartFragment, position: Int, val dialog: Dialog, val productId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cart = ApiData.instance.getCartProducts(fragment.requireContext())
        cart.removeAll { it.id == productId }
        ApiData.instance.setCartProducts(fragment.requireContext(), cart)
        fragment.binding.ivCouponDiscount.performClick()
        fragment.refreshCartState()
        fragment.updateCartSummary()
        dialog.dismiss()
    }
}
