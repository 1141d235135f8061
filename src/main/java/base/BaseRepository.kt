/*
 * Wraps network calls so callers get a Resource instead of an exception, and builds the header
 * maps requests send. safeApiCall runs the call on the IO dispatcher and sorts failures into HTTP
 * errors and everything else; the header helpers work independently of it.
 */
package base

import app.elamalmarket.android.network.*
import com.google.gson.Gson
import kotlinx.coroutines.*
import retrofit2.HttpException

abstract class BaseRepository {
    fun getHeaders(): HashMap<String, String> = hashMapOf("Accept" to "application/json")

    /**
     * Adds an Authorization entry holding the given value only when it is non-empty, so an empty
     * value yields just the Accept header.
     */
    fun getHeaders(path: String): HashMap<String, String> =
        getHeaders().also { if (path.isNotEmpty()) it["Authorization"] = path }

    suspend fun <T> safeApiCall(call: suspend () -> T): Resource<T> = withContext(Dispatchers.IO) {
        try {
            Resource.Success(call())
        } catch (e: HttpException) {
            // An HTTP error is reported with its status code and the first flag false; the error
            // body is parsed as JSON into ErrorBody, falling back to the exception message when
            // the body is missing or cannot be parsed.
            val body = e.response()?.errorBody()?.string()
            val error = runCatching { Gson().fromJson(body, ErrorBody::class.java) }.getOrNull()
            Resource.Failure(false, e.code(), error ?: ErrorBody(e.message()))
        } catch (e: Exception) {
            // Any other exception gives the flag true and no status code.
            Resource.Failure(true, null, ErrorBody(e.message))
        }
    }
}
