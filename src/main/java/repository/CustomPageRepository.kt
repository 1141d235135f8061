package repository

import app.elamalmarket.android.network.ApiInterface
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import base.BaseRepository

/** The custom pages' store calls: a list of chosen pages, or one page or post. */
class CustomPageRepository(val api: ApiInterface) : BaseRepository() {
    /** One page of pages; throws when the request fails (the paging source reports it). */
    suspend fun getPages(url: String): ArrayList<PagesDataItem> = api.getPages(url, getHeaders())

    suspend fun getPage(url: String) = safeApiCall { api.getPage(url, getHeaders()) }

    suspend fun getPost(url: String) = safeApiCall { api.getPost(url, getHeaders()) }
}
