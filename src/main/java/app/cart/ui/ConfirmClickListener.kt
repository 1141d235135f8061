package app.cart.ui

import android.app.Dialog
import android.view.View
import app.elamalmarket.android.network.ApiData

/**
 * The cart's remove confirmation, Yes: takes the product out of the stored cart, redraws the cart
 * and closes the dialog. [position] is the row the removal was asked from.
 */
class ConfirmClickListener(
    val fragment: CartFragment,
    val position: Int,
    val dialog: Dialog,
    val productId: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val cart = ApiData.instance.getCartProducts(context)
        cart.removeAll { it.id == productId }
        ApiData.instance.setCartProducts(context, cart)
        // Applied coupons were checked against the cart as it was, so they go as on a quantity change.
        if (fragment.couponViewModel.appliedCoupons.isNotEmpty()) {
            fragment.binding.ivCouponDiscount.performClick()
        }
        fragment.refreshCartState()
        fragment.updateCartSummary()
        dialog.dismiss()
    }
}
