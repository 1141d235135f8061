/*
 * Fetches default data from the API using the token and default headers.
 */
package app.repository

class DefaultDataCall (private val repository: DefaultErrorRepository, private val token: String){
    suspend operator fun invoke() = repository.api.getDefaultData(token, repository.getHeaders())
}
