/*
 * Sends a bookmark request to the API, then marks the posts listed in the request body as
 * bookmarked in the local database.
 */
package app.repository

import repository.DetailsRepository

class AddBookmarkCall (private val repository: DetailsRepository, private val token: String, private val path: String, private val body: HashMap<String, Any?>){
    /**
     * The database update runs only after the API call returns, so if that call throws, nothing is
     * marked. A missing or null post_ids entry, or a null DAO, skips the update, and a non-list
     * value makes the cast throw. The API response is returned unchanged.
     */
    suspend operator fun invoke(): ArrayList<Any?>? {
        val response = repository.api.addBookmark(token, repository.getHeaders(path), body)
        val postIds = body["post_ids"] as ArrayList<Any?>?
        postIds?.let {
            repository.database.commonDao()?.updateBookmark(postIds, 1)
        }
        return response
    }
}
