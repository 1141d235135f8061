/*
 * Implements CommonDao with SQL built on each call. The IN lists get one placeholder per id, so
 * the statement grows with the input list.
 */
package app.elamalmarket.android.dao

import androidx.room.*
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

class CommonDao_Impl(private val db: RoomDatabase) : CommonDao {
    private val insert = object : EntityInsertAdapter<PostEntity>() {
        override fun createQuery() = "INSERT OR IGNORE INTO `posts` (`id`,`title`,`bookmarked`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PostEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.title)
            statement.bindLong(3, entity.bookmarked.toLong())
        }
    }

    override fun insertPosts(posts: List<PostEntity>) = performBlocking(db, false, true) { insert.insert(it, posts) }

    /**
     * The flag takes placeholder 1, so id i binds at i + 2; for example, ids [7, 9] give IN (?,?)
     * with 7 at 2 and 9 at 3.
     */
    override fun updateBookmark(ids: ArrayList<Any?>, flag: Int) = performBlocking(db, false, true) { c ->
        c.prepare("UPDATE posts SET bookmarked = ? WHERE id IN (${ids.joinToString(",") { "?" }})").use { s ->
            s.bindLong(1, flag.toLong())
            // Number ids bind as integers; any other value binds as its toString text.
            ids.forEachIndexed { i, id -> if (id is Number) s.bindLong(i + 2, id.toLong()) else s.bindText(i + 2, id.toString()) }
            s.step()
        }
        Unit
    }

    /**
     * A read-only query outside a transaction; each id binds at i + 1.
     */
    override fun getPosts(ids: List<Int>) = performBlocking(db, true, false) { c ->
        c.prepare("SELECT * FROM posts WHERE id IN (${ids.joinToString(",") { "?" }})").use { s ->
            ids.forEachIndexed { i, id -> s.bindLong(i + 1, id.toLong()) }
            // Collects every matching row, reading columns 0 id, 1 title and 2 bookmarked; ids
            // with no row are simply absent from the result.
            buildList { while (s.step()) add(PostEntity(s.getLong(0).toInt(), s.getText(1), s.getLong(2).toInt())) }
        }
    }
}
