package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import u.BillingManager

/**
 * The billing client's answer about the product [productId] ([kind] 2: an in-app purchase's
 * query). When the product is offered the manager keeps it and [onSuccess] runs (d_2 kind 16,
 * which loads again); otherwise the purchase fails.
 */
class ProductDetailsCallback(
    val manager: BillingManager,
    val productId: String,
    val kind: Int,
    val onSuccess: (Any?) -> Any?,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>) {
        val details = productDetailsList.firstOrNull { it.productId == productId }
        if (result.responseCode == BillingResult.OK && details != null) {
            manager.productDetails = details
            onSuccess(details)
        } else {
            manager.onPurchaseFailed()
        }
    }
}
