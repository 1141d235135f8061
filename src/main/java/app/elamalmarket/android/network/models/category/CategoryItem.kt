/*
 * Category with an id, a name and the id of its parent.
 */
package app.elamalmarket.android.network.models.category

data class CategoryItem(val id: Int = 0, val name: String? = null, val parent: Int = 0)
