package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

/** The logged-in user's account calls; [token] is the Authorization value, "token_type access_token". */
class ProfileRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun updateProfile(url: String, token: String, body: HashMap<String, String>) =
        safeApiCall { api.updateProfile(url, token, body) }

    suspend fun changePassword(url: String, token: String, body: HashMap<String, String>) =
        safeApiCall { api.changePassword(url, token, body) }

    suspend fun deleteAccount(url: String, token: String) = safeApiCall { api.deleteAccount(url, token) }
}
