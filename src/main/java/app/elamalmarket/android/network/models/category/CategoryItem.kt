package app.elamalmarket.android.network.models.category

/** A product or post category as the store sends it. */
data class CategoryItem(val id: Int = 0, val name: String? = null, val parent: Int = 0)
