/*
 * Runs a purchase flow for the given line items and reports success or failure back to
 * PaymentsFragment.
 */
package u

import androidx.lifecycle.lifecycleScope
import app.cart.ui.PaymentsFragment
import app.elamalmarket.android.network.models.order.LineItem
import com.android.billingclient.api.*
import kotlinx.coroutines.*

class BillingManager(
    private val fragment: PaymentsFragment,
    private val items: ArrayList<LineItem>,
    private val billingClient: b_2 = b_2(),
) {
    // viewLifecycleOwner is read at construction, so the fragment's view must already exist, and
    // launched work ends with that view.
    val scope: CoroutineScope = fragment.viewLifecycleOwner.lifecycleScope

    var productDetails: ProductDetails? = null

    fun start() = scope.launch { load() }

    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        // With no items, failure is reported at once.
        if (items.isEmpty()) return onPurchaseFailed()
        // Without product details, the flow object runs on this scope and gets this manager to
        // report back; once details exist, success is reported directly.
        if (productDetails == null) {
            (PurchaseFlowCoroutine(this, items, billingClient, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
        } else {
            fragment.onPurchaseResult(true)
        }
    }

    fun onPurchaseFailed() = fragment.onPurchaseResult(false)
}
