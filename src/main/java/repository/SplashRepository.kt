package repository

import app.elamalmarket.android.network.ApiInterface
import app.repository.AsyncDashboardCall
import app.repository.DefaultDataCall
import app.repository.DefaultErrorRepository
import base.BaseRepository

class SplashRepository(val api: ApiInterface) : BaseRepository() {
    /** The start's two calls are DefaultErrorRepository's (DefaultDataCall, AsyncDashboardCall). */
    private val calls = DefaultErrorRepository(api)

    /** [url]: the default-data address of the base URL setting (ApiInventory.defaultDataUrl). */
    suspend fun getDefaultData(url: String) = safeApiCall { DefaultDataCall(calls, url)() }

    /** [url]: the dashboard address the default data names (api_ams_get_async_dashboard). */
    suspend fun getAsyncDashboard(url: String) = safeApiCall { AsyncDashboardCall(calls, url)() }
}
