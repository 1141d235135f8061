package repository

import app.elamalmarket.android.network.ApiInterface
import app.repository.ProductDetailsCall
import app.repository.ProductReviewsCall
import app.repository.ProductVariationsCall
import base.BaseRepository

class ProductDetailsRepository(val api: ApiInterface) : BaseRepository() {
    /** [url] names the product: the products endpoint followed by the product's id. */
    suspend fun getProductDetails(url: String) = safeApiCall { ProductDetailsCall(this, url)() }

    /** [url] names the product whose variations are fetched. */
    suspend fun getProductVariations(url: String) = safeApiCall { ProductVariationsCall(this, url)() }

    /** [url] names the product whose reviews are fetched; [body] carries the page wanted. */
    suspend fun getProductReviews(url: String, body: HashMap<String, Any?>) =
        safeApiCall { ProductReviewsCall(this, url, body)() }
}
