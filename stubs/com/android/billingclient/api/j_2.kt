// Stand-in for the billing client's product-details query and its builder (known here only by a
// shortened name): j_2() is the builder, a(list) sets the products, j_2(builder) builds the query.
package com.android.billingclient.api

class j_2() {
    /** The products the query asks about. */
    var productList: List<QueryProduct> = emptyList()
        private set

    constructor(builder: j_2) : this() {
        require(builder.productList.isNotEmpty()) { "Product list must be set" }
        productList = builder.productList.toList()
    }

    /** Sets the products to ask about; each is a product built by [t_2.b]. */
    fun a(products: List<*>): j_2 {
        productList = products.map { it as QueryProduct }
        return this
    }
}
