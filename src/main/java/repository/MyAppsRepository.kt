/*
 * Lists apps with auth headers; the result is unwrapped, so failures throw to the caller.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class MyAppsRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getApps(url: String, auth: String) = api.getMyApps(url, getHeaders(auth))
}
