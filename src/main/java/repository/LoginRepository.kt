/*
 * Wraps authentication and account lookup calls in safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class LoginRepository(val api: ApiInterface) : BaseRepository() {
    /**
     * The verifyUser, login and register calls send default headers plus a string form body.
     */
    suspend fun verifyUser(url: String, body: HashMap<String, String>) = safeApiCall { api.verifyUser(url, getHeaders(), body) }

    suspend fun login(url: String, body: HashMap<String, String>) = safeApiCall { api.login(url, getHeaders(), body) }

    suspend fun register(url: String, body: HashMap<String, String>) = safeApiCall { api.register(url, getHeaders(), body) }

    /**
     * The profile and cookie calls pass the caller's token directly in place of getHeaders.
     */
    suspend fun getUserProfile(url: String, token: String) = safeApiCall { api.getUserProfile(url, token) }

    suspend fun getAuthCookies(url: String, token: String) = safeApiCall { api.getAuthCookies(url, token) }
}
