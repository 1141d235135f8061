// Stand-in for the billing client's builder of one product to query (known here only by its
// shortened name): b is the product id, c its type ("inapp" or "subs"); b() builds the product.
package com.android.billingclient.api

class t_2 {
    @JvmField
    var b: String? = null

    @JvmField
    var c: String? = null

    /** The product to query; the id and type must be set. */
    fun b(): QueryProduct = QueryProduct(
        requireNotNull(b) { "Product id must be set" },
        requireNotNull(c) { "Product type must be set" },
    )
}

/** One product a details query asks about. */
data class QueryProduct(val productId: String, val productType: String)
