package repository

import app.elamalmarket.android.network.ApiInterface
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import base.BaseRepository

class PageListRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getPages(url: String): ArrayList<PagesDataItem> = api.getPages(url, getHeaders())

    suspend fun getPagesResource(url: String) = safeApiCall { api.getPages(url, getHeaders()) }
}
