package repository

import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.ApiInterface
import app.repository.AddBookmarkCall
import base.BaseRepository

/** The user's bookmarks, kept by the store; the local flags follow once it has answered. */
class BookmarkRepository(val api: ApiInterface) : BaseRepository() {
    /** Bookmarks [postIds] for the user [auth] ("token_type access_token") at [url]. */
    suspend fun addBookmark(url: String, auth: String, postIds: ArrayList<Any?>, database: AppDatabase) = safeApiCall {
        AddBookmarkCall(DetailsRepository(api, database), url, auth, hashMapOf("post_ids" to postIds)).invoke()
    }
}
