/*
 * Fetches product reviews with the given body; unlike the other calls, the body argument comes
 * before the headers.
 */
package app.repository

import repository.ProductDetailsRepository

class ProductReviewsCall (private val repository: ProductDetailsRepository, private val token: String, private val body: HashMap<String, Any?>){
    suspend operator fun invoke() = repository.api.getProductReviews(token, body, repository.getHeaders())
}
