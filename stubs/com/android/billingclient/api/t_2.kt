// Stand-in for the billing client's builder of one product to query (known here only by its shortened name).
package com.android.billingclient.api

class t_2 {
    @JvmField
    var b: String? = null

    @JvmField
    var c: String? = null

    fun b() = QueryProduct(b!!, c!!)
}

data class QueryProduct(val productId: String, val productType: String)
