/*
 * Fetches product variations through the API, sending only the token and default headers.
 */
package app.repository

import repository.ProductDetailsRepository

class ProductVariationsCall (private val repository: ProductDetailsRepository, private val token: String){
    suspend operator fun invoke() = repository.api.getProductVariations(token, repository.getHeaders())
}
