/*
 * Result wrapper for requests. Success carries the value; Failure carries a network-error flag, an
 * optional HTTP code and an optional error body; Loading carries nothing. Because the class is
 * abstract rather than sealed, a when over it needs an else branch.
 */
package app.elamalmarket.android.network

abstract class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ErrorBody?,
    ) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}

data class ErrorBody(val message: String? = null, val code: String? = null)
