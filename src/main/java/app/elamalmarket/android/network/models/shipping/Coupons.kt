package app.elamalmarket.android.network.models.shipping

/** A coupon as the order carries it. */
class Coupons {
    var code: String = ""
    var amount: String = ""
}
