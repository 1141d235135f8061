/*
 * Fetches product details from the API with only the token and default headers.
 */
package app.repository

import repository.ProductDetailsRepository

class ProductDetailsCall (private val repository: ProductDetailsRepository, private val token: String){
    suspend operator fun invoke() = repository.api.getProductDetails(token, repository.getHeaders())
}
