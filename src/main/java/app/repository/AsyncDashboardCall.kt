/*
 * Fetches the async dashboard using the token and default headers.
 */
package app.repository

class AsyncDashboardCall (private val repository: DefaultErrorRepository, private val token: String){
    suspend operator fun invoke() = repository.api.getAsyncDashboard(token, repository.getHeaders())
}
