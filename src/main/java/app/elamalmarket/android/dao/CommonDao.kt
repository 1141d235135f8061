/*
 * Declares the posts entity and the DAO for inserting posts, setting bookmark flags and fetching
 * posts by id.
 */
package app.elamalmarket.android.dao

import androidx.room.*

@Entity(tableName = "posts")
data class PostEntity(@PrimaryKey val id: Int, val title: String, val bookmarked: Int = 0)

@Dao
interface CommonDao {
    // IGNORE leaves an existing post with the same id unchanged, including its bookmark flag.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPosts(posts: List<PostEntity>)

    @Query("UPDATE posts SET bookmarked = :flag WHERE id IN (:ids)")
    fun updateBookmark(ids: ArrayList<Any?>, flag: Int)

    @Query("SELECT * FROM posts WHERE id IN (:ids)")
    fun getPosts(ids: List<Int>): List<PostEntity>
}
