// Stand-in for the billing client's product-details query and its builder (known here only by a shortened name).
package com.android.billingclient.api

class j_2() {
    var productList = emptyList<QueryProduct>()

    constructor(builder: j_2) : this() {
        productList = builder.productList
    }

    fun a(products: List<*>) = apply { productList = products.map { it as QueryProduct } }
}
