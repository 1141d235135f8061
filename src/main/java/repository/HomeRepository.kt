package repository

import app.elamalmarket.android.network.ApiInterface
import app.repository.AsyncDashboardCall
import app.repository.DefaultErrorRepository
import base.BaseRepository

class HomeRepository(val api: ApiInterface) : BaseRepository() {
    /** The dashboard at [url] (api_ams_get_async_dashboard); AsyncDashboardCall is DefaultErrorRepository's. */
    suspend fun getAsyncDashboard(url: String) = safeApiCall { AsyncDashboardCall(DefaultErrorRepository(api), url)() }

    /** Puts [productId] in the user's wishlist at [url] ([add]) or takes it out; [token]: "type token". */
    suspend fun updateWishlist(url: String, token: String, productId: String, add: Boolean) = safeApiCall {
        api.updateWishlist(url, token, hashMapOf("product_id" to productId, "action" to if (add) "add" else "remove"))
    }
}
