package repository

import app.elamalmarket.android.network.ApiInterface
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import base.BaseRepository

/** The pages lists' store calls. */
class PageListRepository(val api: ApiInterface) : BaseRepository() {
    /** One page of pages; throws when the request fails (the paging source reports it). */
    suspend fun getPages(url: String): ArrayList<PagesDataItem> = api.getPages(url, getHeaders())

    suspend fun getPagesResource(url: String) = safeApiCall { api.getPages(url, getHeaders()) }
}
