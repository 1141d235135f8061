/*
 * Fetches coupons from the given URL with default headers, wrapped by safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class CartRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getCoupons(url: String) = safeApiCall { api.getCoupons(url, getHeaders()) }
}
