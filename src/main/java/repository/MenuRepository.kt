package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

/** The side menu's store calls. */
class MenuRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getMenu(url: String) = safeApiCall { api.getMenu(url, getHeaders()) }

    /** The store's product categories, for the categories screen the menu opens. */
    suspend fun getCategories(url: String) = safeApiCall { api.getCategoryList(url, getHeaders()) }
}
