/*
 * Fetches orders with headers built from the auth value, wrapped by safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class MyOrdersRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getOrders(url: String, auth: String) = safeApiCall { api.getOrders(url, getHeaders(auth)) }
}
