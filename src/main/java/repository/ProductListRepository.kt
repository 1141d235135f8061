/*
 * Loads products by handing NewProductCall a fresh ProductDetailsRepository on each call, then
 * wraps the result with safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import app.repository.NewProductCall
import base.BaseRepository

class ProductListRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getProducts(url: String, body: HashMap<String, Any?>) =
        safeApiCall { NewProductCall(ProductDetailsRepository(api), url, body)() }
}
