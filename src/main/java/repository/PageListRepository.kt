/*
 * getPages returns the raw page list and throws on failure, while getPagesResource wraps that same
 * call in safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class PageListRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getPages(url: String) = api.getPages(url, getHeaders())

    suspend fun getPagesResource(url: String) = safeApiCall { getPages(url) }
}
