/*
 * Opens a product details screen for the clicked cart product by passing
 * ProductDetailsFragment.newInstance(id) to host.open.
 */
package app.elamalmarket.android.dao

import adapters.open
import android.view.View
import app.cart.ui.ProductDetailsFragment
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.factory.ComposeHost

class ProductClickAction(val kind: Int, val product: Any?, val host: ComposeHost) : View.OnClickListener {
    override fun onClick(view: View) {
        // product must be a CartProductItem, because a null or any other type makes this cast
        // throw.
        host.open(ProductDetailsFragment.newInstance((product as CartProductItem).id))
    }
}
