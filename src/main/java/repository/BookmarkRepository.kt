/*
 * Sends post ids for bookmarking through AddBookmarkCall, wrapped by safeApiCall into a Resource.
 */
package repository

import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.ApiInterface
import app.repository.AddBookmarkCall
import base.BaseRepository

class BookmarkRepository(val api: ApiInterface) : BaseRepository() {
    /**
     * Builds a DetailsRepository from the caller's database on each call and sends the ids under
     * the key post_ids.
     */
    suspend fun addBookmark(url: String, auth: String, postIds: ArrayList<Any?>, database: AppDatabase) = safeApiCall {
        AddBookmarkCall(DetailsRepository(api, database), url, auth, hashMapOf("post_ids" to postIds)).invoke()
    }
}
