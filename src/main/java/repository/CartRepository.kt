package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class CartRepository(val api: ApiInterface) : BaseRepository() {
    /** The coupons the store offers, from the endpoint the default data names. */
    suspend fun getCoupons(url: String) = safeApiCall { api.getCoupons(url, getHeaders()) }
}
