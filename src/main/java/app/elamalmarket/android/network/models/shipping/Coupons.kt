/*
 * Mutable coupon code and amount, both defaulting to empty strings.
 */
package app.elamalmarket.android.network.models.shipping

class Coupons {
    var code: String = ""
    var amount: String = ""
}
