/*
 * Models a cart line, whose mutable display fields start at quantity 1 and whose originalProduct
 * links back to the full product record, plus the coupon response data.
 */
package app.elamalmarket.android.network.models.cart

import app.elamalmarket.android.network.models.asyncDashboard.Value

data class CartProductItem(
    var id: Int = 0,
    var name: String = "",
    var price: String = "",
    var oldPrice: String = "",
    var imageUrl: String = "",
    var quantity: Int = 1,
    var averageRating: String? = null,
    var ratingCount: Int = 0,
    var points: Int = 0,
    var originalProduct: Value? = null,
)

data class CouponModelElement(
    val code: String? = null,
    val amount: String? = null,
    val discount_type: String? = null,
    val discount: String? = null,
)
