package u

import androidx.lifecycle.lifecycleScope
import app.cart.ui.PaymentsFragment
import app.elamalmarket.android.network.models.order.LineItem
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pays an order through the app store's billing (d_2 kind 16 knows it as AsyncLoader). The first
 * load asks the billing client for the order's in-app product (PurchaseFlowCoroutine); when the
 * client offers it, the load runs again and the purchase goes through. Any other answer leaves the
 * order unpaid, and the payment screen tells the user.
 */
class BillingManager(
    private val fragment: PaymentsFragment,
    private val items: ArrayList<LineItem>,
    private val billingClient: b_2 = b_2(),
) {
    val scope: CoroutineScope = fragment.viewLifecycleOwner.lifecycleScope

    /** The in-app product the billing client offered for the order, once it has answered. */
    var productDetails: ProductDetails? = null

    fun start() = scope.launch { load() }

    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        if (items.isEmpty()) return onPurchaseFailed()
        if (productDetails == null) {
            (PurchaseFlowCoroutine(this, items, billingClient, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
        } else {
            fragment.onPurchaseResult(true)
        }
    }

    /** The billing client did not offer the product: the order stays unpaid. */
    fun onPurchaseFailed() = fragment.onPurchaseResult(false)
}
