package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ReviewsRepository(val api: ApiInterface) : BaseRepository() {
    /** Sends a review; [auth] is the user's Authorization value, empty when logged out. */
    suspend fun submitReview(url: String, auth: String, body: HashMap<String, Any?>) =
        safeApiCall { api.submitReview(url, getHeaders(auth), body) }
}
