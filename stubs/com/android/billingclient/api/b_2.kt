// Stand-in for the billing client (known here only by its shortened name): answers unpaid unless a test offers products.
package com.android.billingclient.api

import android.os.*

data class BillingResult(val responseCode: Int) {
    companion object {
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
    }
}

data class ProductDetails(val productId: String, val productType: String, val name: String, val formattedPrice: String)

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>)
}

class b_2 {
    fun c(params: j_2, listener: ProductDetailsResponseListener) {
        // Matches only against the products a test passed to answerWithProducts, whereas the Play
        // Billing client asks Google Play for them.
        val found = offered.filter { p -> params.productList.any { it.productId == p.productId && it.productType == p.productType } }
        val result = BillingResult(if (found.isEmpty()) BillingResult.ITEM_UNAVAILABLE else BillingResult.OK)
        Handler(Looper.getMainLooper()).post { listener.onProductDetailsResponse(result, found) }
    }

    companion object {
        private var offered = emptyList<ProductDetails>()

        @JvmStatic
        fun answerWithProducts(products: List<ProductDetails>) {
            offered = products
        }
    }
}
