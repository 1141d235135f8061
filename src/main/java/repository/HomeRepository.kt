/*
 * Loads the dashboard and adds or removes wishlist entries, each wrapped by safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import app.repository.*
import base.BaseRepository

class HomeRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getAsyncDashboard(url: String) = safeApiCall { AsyncDashboardCall(DefaultErrorRepository(api), url)() }

    /**
     * Sends the raw token instead of getHeaders; add=false gives the action remove, so one call
     * covers both directions.
     */
    suspend fun updateWishlist(url: String, token: String, productId: String, add: Boolean) = safeApiCall {
        api.updateWishlist(url, token, hashMapOf("product_id" to productId, "action" to if (add) "add" else "remove"))
    }
}
