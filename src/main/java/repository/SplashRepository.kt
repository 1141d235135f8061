/*
 * Loads default data and the dashboard, each wrapped by safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import app.repository.*
import base.BaseRepository

class SplashRepository(val api: ApiInterface) : BaseRepository() {
    /**
     * One DefaultErrorRepository, built at construction, is shared by both calls.
     */
    private val calls = DefaultErrorRepository(api)

    suspend fun getDefaultData(url: String) = safeApiCall { DefaultDataCall(calls, url)() }

    suspend fun getAsyncDashboard(url: String) = safeApiCall { AsyncDashboardCall(calls, url)() }
}
