/*
 * Menu tree: a list of items, each with a title, link data and optional children of the same type,
 * so nesting can go to any depth.
 */
package app.elamalmarket.android.network.models.customMenu

class CustomMenu : ArrayList<CustomMenuItem>()

data class CustomMenuItem(
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val post_type: String? = null,
    val `object`: String? = null,
    val object_id: String? = null,
    val children: ArrayList<CustomMenuItem>? = null,
)
