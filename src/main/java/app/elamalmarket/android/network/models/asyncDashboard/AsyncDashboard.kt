/*
 * Models the async dashboard as a list of sections. Each section has a type, a position and a
 * style, and holds its products either as CartProductItem entries or as raw Value records. Every
 * field has a default, so any of them may be absent.
 */
package app.elamalmarket.android.network.models.asyncDashboard

import app.elamalmarket.android.network.models.cart.CartProductItem

class AsyncDashboard : ArrayList<DashboardDataItem>()

data class DashboardDataItem(
    val id: String? = null,
    val title: String? = null,
    val position: String? = null,
    val type: String? = null,
    val style: Style = Style(),
    val products: ArrayList<CartProductItem>? = null,
    val value: ArrayList<Value>? = null,
)

data class Style(
    val section_button_color: String? = null,
    val section_button_color_object: ColorObject? = null,
)

data class ColorObject(val app_data: String? = null)

/**
 * A full product record, which CartProductItem keeps as originalProduct. Prices are text, and
 * NetworkUtils.resolveLabel parses them as decimals.
 */
data class Value(
    val id: Int = 0,
    val name: String? = null,
    val price: String? = null,
    val regular_price: String? = null,
    val images: ArrayList<String>? = null,
    val attributes: ArrayList<Attribute>? = null,
    val variations: ArrayList<Int>? = null,
    val description: String? = null,
    val average_rating: String? = null,
    val rating_count: Int = 0,
)

data class Attribute(
    val id: Int = 0,
    val name: String? = null,
    val options: ArrayList<String>? = null,
    val option: String? = null,
)
