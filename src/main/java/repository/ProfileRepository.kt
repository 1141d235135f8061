/*
 * Updates the profile, changes the password and deletes the account, each passing the caller's
 * token directly rather than getHeaders and each wrapped by safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ProfileRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun updateProfile(url: String, token: String, body: HashMap<String, String>) =
        safeApiCall { api.updateProfile(url, token, body) }

    suspend fun changePassword(url: String, token: String, body: HashMap<String, String>) =
        safeApiCall { api.changePassword(url, token, body) }

    suspend fun deleteAccount(url: String, token: String) = safeApiCall { api.deleteAccount(url, token) }
}
