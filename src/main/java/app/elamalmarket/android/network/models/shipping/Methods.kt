package app.elamalmarket.android.network.models.shipping

/** A way of shipping the store offers for a cart and address, with its cost. */
data class ShippingMethod(val id: String? = null, val method_id: String? = null, val title: String? = null, val cost: String? = null)

/** A way of paying the store accepts ("inapp" is paid through the app store's billing). */
data class PaymentMethod(val id: String? = null, val title: String? = null, val description: String? = null)
