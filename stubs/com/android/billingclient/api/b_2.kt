// Stand-in for the billing client (known here only by its shortened name). It answers unpaid: a
// product-details query finds no product and reports ITEM_UNAVAILABLE, unless a test has called
// answerWithProducts to offer products. The answer reaches the listener later, on the main thread.
package com.android.billingclient.api

import android.os.Handler
import android.os.Looper

/** The outcome of a billing request. */
data class BillingResult(val responseCode: Int, val debugMessage: String) {
    companion object {
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
    }
}

/** A product the store sells through billing. */
data class ProductDetails(val productId: String, val productType: String, val name: String, val formattedPrice: String)

/** Receives the answer to a product-details query. */
fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>)
}

class b_2 {
    /** Asks for the details of the products of [params]; [listener] gets the answer later. */
    fun c(params: j_2, listener: ProductDetailsResponseListener) {
        val wanted = params.productList
        val found = offered.filter { p -> wanted.any { it.productId == p.productId && it.productType == p.productType } }
        val result = if (found.isEmpty()) {
            BillingResult(BillingResult.ITEM_UNAVAILABLE, "No product found for ${wanted.joinToString { it.productId }}")
        } else {
            BillingResult(BillingResult.OK, "")
        }
        Handler(Looper.getMainLooper()).post { listener.onProductDetailsResponse(result, found) }
    }

    companion object {
        private var offered: List<ProductDetails> = emptyList()

        /** For tests only: makes queries find [products]; an empty list restores the unpaid answer. */
        @JvmStatic
        fun answerWithProducts(products: List<ProductDetails>) {
            offered = products.toList()
        }
    }
}
