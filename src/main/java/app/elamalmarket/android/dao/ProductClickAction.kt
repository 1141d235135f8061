package app.elamalmarket.android.dao

import android.view.View
import app.cart.ui.ProductDetailsFragment
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.ComposeHost

/** A tap on a product: kind 17 (a home card) opens that product's details over [host]'s screen. */
class ProductClickAction(val kind: Int, val product: Any?, val host: ComposeHost) : View.OnClickListener {
    init {
        require(kind == OPEN_DETAILS) { "Unknown product action $kind" }
    }

    override fun onClick(view: View) {
        val id = (product as CartProductItem).id
        (host.requireActivity() as HomeActivity).addFragment(ProductDetailsFragment.newInstance(id))
    }

    companion object {
        const val OPEN_DETAILS = 17
    }
}
