/*
 * Handles the billing library's product-details reply for one product id: a matching entry in an
 * OK response is stored on the manager and passed to onSuccess, and anything else reports a failed
 * purchase to the manager.
 */
package billing

import com.android.billingclient.api.*
import u.BillingManager

class ProductDetailsCallback(
    val manager: BillingManager,
    val productId: String,
    val kind: Int,
    val onSuccess: (Any?) -> Any?,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>) {
        // The list may hold other products; only the entry whose id equals productId counts, and
        // an empty list goes to the failure branch.
        val details = productDetailsList.firstOrNull { it.productId == productId }
        if (result.responseCode == BillingResult.OK && details != null) {
            manager.productDetails = details
            onSuccess(details)
        } else {
            manager.onPurchaseFailed()
        }
    }
}
