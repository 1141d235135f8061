/*
 * Order with status, total, payment method and line items. Amounts are kept as text, and a line
 * item's product_id is a string.
 */
package app.elamalmarket.android.network.models.order

data class Order(
    val id: Int = 0,
    val status: String? = null,
    val total: String? = null,
    val line_items: ArrayList<LineItem>? = null,
    val payment_method: String? = null,
)

data class LineItem(val product_id: String = "", val name: String? = null, val quantity: Int = 1, val total: String? = null)
