/*
 * Submits an order body through the API, with the token and with headers built from the path.
 */
package app.repository

import repository.ProductDetailsRepository

class CreateOrderCall (private val repository: ProductDetailsRepository, private val token: String, private val path: String, private val body: HashMap<String, Any?>){
    suspend operator fun invoke() = repository.api.createOrder(token, repository.getHeaders(path), body)
}
