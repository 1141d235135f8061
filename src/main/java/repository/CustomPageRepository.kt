/*
 * Loads page lists, single pages and posts from given URLs, each with default headers.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class CustomPageRepository(val api: ApiInterface) : BaseRepository() {
    /**
     * This call is unwrapped, so failures are thrown to the caller, which is the paging source in
     * CustomPageViewModel.
     */
    suspend fun getPages(url: String) = api.getPages(url, getHeaders())

    suspend fun getPage(url: String) = safeApiCall { api.getPage(url, getHeaders()) }

    suspend fun getPost(url: String) = safeApiCall { api.getPost(url, getHeaders()) }
}
