/*
 * Submits a review body with headers built from the auth value, wrapped by safeApiCall.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ReviewsRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun submitReview(url: String, auth: String, body: HashMap<String, Any?>) =
        safeApiCall { api.submitReview(url, getHeaders(auth), body) }
}
