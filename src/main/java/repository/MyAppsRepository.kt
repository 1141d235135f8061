package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

/** The my-apps screen's store call. */
class MyAppsRepository(val api: ApiInterface) : BaseRepository() {
    /** One page of the user's apps; throws when the request fails (the paging source reports it). */
    suspend fun getApps(url: String, auth: String) = api.getMyApps(url, getHeaders(auth))
}
