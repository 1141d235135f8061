package app.cart.ui

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.ItemCartProductBinding
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import start.AppDriver

/** Reaches the cart as a user does (start → home → the title bar's cart button) and reads it. */
object CartScreen {
    /** The cart screen over home, with [items] as the stored cart. */
    fun open(vararg items: CartProductItem): Pair<HomeActivity, CartFragment> {
        val home = AppDriver.startToHome()
        ApiData.instance.setCartProducts(home, arrayListOf(*items))
        val homeScreen = home.supportFragmentManager.fragments.first { it is HomeFragment }
        tap(homeScreen.requireView().findViewById<AMSTitleBar>(R.id.amsTitleBar)!!, "Cart")
        AppDriver.waitUntil("the cart screen") { (home.topFragment as? CartFragment)?.view?.isShown == true }
        AppDriver.idle(200)
        return home to home.topFragment as CartFragment
    }

    /** Taps the title bar's button whose label is [label]. */
    fun tap(bar: AMSTitleBar, label: String) {
        val root = (bar.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val button = find(root) {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: error("No $label button on the title bar")
        button.config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.idle(100)
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    /** The cart's row at [position], as drawn. */
    fun row(cart: CartFragment, position: Int): ItemCartProductBinding {
        AppDriver.idle(50)
        val holder = cart.binding.rvCartItems.findViewHolderForAdapterPosition(position)
            ?: error("No row $position in the cart")
        return (holder as CartProductAdapter.CartViewHolder).binding
    }

    fun stored(home: HomeActivity): List<CartProductItem> = ApiData.instance.getCartProducts(home)
}
