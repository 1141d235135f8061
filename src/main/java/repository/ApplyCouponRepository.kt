package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ApplyCouponRepository(val api: ApiInterface) : BaseRepository() {
    /** Asks the store to check a coupon code against the cart in [body]; a refused code is a Failure. */
    suspend fun applyCoupon(url: String, body: HashMap<String, Any?>) = safeApiCall { api.applyCoupon(url, getHeaders(), body) }
}
