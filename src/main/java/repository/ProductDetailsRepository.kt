/*
 * Loads product details, variations and reviews through call objects that receive this repository,
 * each wrapped by safeApiCall; ProductListRepository builds its own instance.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import app.repository.*
import base.BaseRepository

class ProductDetailsRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getProductDetails(url: String) = safeApiCall { ProductDetailsCall(this, url)() }

    suspend fun getProductVariations(url: String) = safeApiCall { ProductVariationsCall(this, url)() }

    suspend fun getProductReviews(url: String, body: HashMap<String, Any?>) =
        safeApiCall { ProductReviewsCall(this, url, body)() }
}
