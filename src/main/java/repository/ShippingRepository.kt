/*
 * Posts the given body to get shipping methods and parses the raw response with Gson into a list
 * of ShippingMethod.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import app.elamalmarket.android.network.models.shipping.ShippingMethod
import base.BaseRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShippingRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getShippingMethods(url: String, body: HashMap<String, Any?>) = safeApiCall {
        // The TypeToken keeps the element type that runtime erasure drops, and parsing runs inside
        // safeApiCall.
        Gson().fromJson<ArrayList<ShippingMethod>>(api.getShippingMethods(url, getHeaders(), body), object : TypeToken<ArrayList<ShippingMethod>>() {}.type)
    }
}
