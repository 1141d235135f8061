/*
 * Posts a coupon body to the given URL with default headers, and safeApiCall wraps the response
 * into a Resource.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ApplyCouponRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun applyCoupon(url: String, body: HashMap<String, Any?>) = safeApiCall { api.applyCoupon(url, getHeaders(), body) }
}
