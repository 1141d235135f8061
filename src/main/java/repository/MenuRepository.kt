/*
 * Fetches the menu and the category list from given URLs with default headers, each wrapped by
 * safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class MenuRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getMenu(url: String) = safeApiCall { api.getMenu(url, getHeaders()) }

    suspend fun getCategories(url: String) = safeApiCall { api.getCategoryList(url, getHeaders()) }
}
