package app.elamalmarket.android.dao

import android.view.View
import app.cart.ui.ProductDetailsFragment
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.ComposeHost

class ProductClickAction(val kind: Int, val product: Any?, val host: ComposeHost) : View.OnClickListener {
    override fun onClick(view: View) {
        (host.requireActivity() as HomeActivity).addFragment(ProductDetailsFragment.newInstance((product as CartProductItem).id))
    }
}
