package app.elamalmarket.android.network

/** The outcome of a request: its value, or the failure with the server's error body. */
abstract class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ErrorBody?,
    ) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}

/** The store's error answer, e.g. {"message": "Incorrect password"}. */
data class ErrorBody(val message: String? = null, val code: String? = null)
