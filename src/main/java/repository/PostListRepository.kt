/*
 * Fetches posts, stores them in the local table and marks each one bookmarked from that table's
 * flags.
 */
package repository

import app.elamalmarket.android.dao.*
import app.elamalmarket.android.network.ApiInterface
import app.elamalmarket.android.network.models.posts.PostItem
import base.BaseRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.*

class PostListRepository(val api: ApiInterface) : BaseRepository() {
    // Runs on the IO dispatcher because it mixes a network call with DAO writes and reads.
    suspend fun getPosts(url: String, dao: CommonDao): List<PostItem> = withContext(Dispatchers.IO) {
        val posts: List<PostItem> = Gson().fromJson(api.getPosts(url, getHeaders()), object : TypeToken<List<PostItem>>() {}.type)
        // Stores the id and rendered title, using an empty string when the title or its rendered
        // text is null.
        dao.insertPosts(posts.map { PostEntity(it.id, it.title?.rendered ?: "") })
        // For example, fetched ids 1, 2 and 3 with a stored flag only for 2 give the set {2}, so
        // only post 2 returns bookmarked true.
        val flagged = dao.getPosts(posts.map { it.id }).filter { it.bookmarked == 1 }.map { it.id }.toSet()
        posts.map { it.copy(bookmarked = it.id in flagged) }
    }

    suspend fun getPostsResource(url: String, dao: CommonDao) = safeApiCall { getPosts(url, dao) }

    suspend fun getPostCategories(url: String) = safeApiCall { api.getCategoryList(url, getHeaders()) }
}
