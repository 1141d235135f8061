/*
 * Shipping and payment method choices, each with an id and a title; the shipping cost stays as
 * text.
 */
package app.elamalmarket.android.network.models.shipping

data class ShippingMethod(val id: String? = null, val method_id: String? = null, val title: String? = null, val cost: String? = null)

data class PaymentMethod(val id: String? = null, val title: String? = null, val description: String? = null)
