/*
 * Requests a new product through the API, sending the token, default headers and given body.
 */
package app.repository

import repository.ProductDetailsRepository

class NewProductCall (private val repository: ProductDetailsRepository, private val token: String, private val body: HashMap<String, Any?>){
    suspend operator fun invoke() = repository.api.getNewProduct(token, repository.getHeaders(), body)
}
