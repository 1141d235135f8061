/*
 * Custom billing and shipping checkout fields. Each field carries its key, label, type, enabled
 * and required flags and its choice options. fieldText and isSelected are mutable, so the user's
 * entries are kept on the model itself.
 */
package app.elamalmarket.android.network.models.checkoutFields

data class CheckoutFieldData(
    val checkout_billing_fields: ArrayList<CustomCheckoutField.CustomField>? = null,
    val checkout_shipping_fields: ArrayList<CustomCheckoutField.CustomField>? = null,
)

class CustomCheckoutField {
    data class CustomField(
        val key: String? = null,
        val label: String? = null,
        val type: String? = null,
        val isEnabled: Boolean? = null,
        val required: Boolean? = null,
        val options: ArrayList<MultipleOptionData>? = null,
        var fieldText: String = "",
    )
}

data class MultipleOptionData(val name: String = "", var isSelected: Boolean = false)
