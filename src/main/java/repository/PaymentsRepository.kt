/*
 * Fetches payment methods and parses the raw response with Gson into a list of PaymentMethod.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import app.elamalmarket.android.network.models.shipping.PaymentMethod
import base.BaseRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PaymentsRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getPaymentMethods(url: String) = safeApiCall {
        // Gson needs the TypeToken because the list's element type is erased at runtime; parsing
        // runs inside the safeApiCall block with the request.
        Gson().fromJson<ArrayList<PaymentMethod>>(api.getPaymentMethods(url, getHeaders()), object : TypeToken<ArrayList<PaymentMethod>>() {}.type)
    }
}
