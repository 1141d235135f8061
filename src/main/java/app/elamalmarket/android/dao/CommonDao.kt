package app.elamalmarket.android.dao

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A post as kept locally: bookmarked is 1 once the user bookmarked it. */
@Entity(tableName = "posts")
data class PostEntity(@PrimaryKey val id: Int, val title: String, val bookmarked: Int = 0)

@Dao
interface CommonDao {
    /** A post already kept stays as it is, its flag included. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPosts(posts: List<PostEntity>)

    @Query("UPDATE posts SET bookmarked = :flag WHERE id IN (:ids)")
    fun updateBookmark(ids: ArrayList<Any?>, flag: Int)

    @Query("SELECT * FROM posts WHERE id IN (:ids)")
    fun getPosts(ids: List<Int>): List<PostEntity>
}
