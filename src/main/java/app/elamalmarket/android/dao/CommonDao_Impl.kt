package app.elamalmarket.android.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/** CommonDao as Room's compiler writes its implementation (the build runs no annotation processor). */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class CommonDao_Impl(__db: RoomDatabase) : CommonDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPostEntity: EntityInsertAdapter<PostEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPostEntity = object : EntityInsertAdapter<PostEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `posts` (`id`,`title`,`bookmarked`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.bookmarked.toLong())
      }
    }
  }

  public override fun insertPosts(posts: List<PostEntity>): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfPostEntity.insert(_connection, posts)
  }

  public override fun updateBookmark(ids: ArrayList<Any?>, flag: Int) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE posts SET bookmarked = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, flag.toLong())
        _argIndex = 2
        for (_item: Any? in ids) {
          when (_item) {
            null -> _stmt.bindNull(_argIndex)
            is Number -> _stmt.bindLong(_argIndex, _item.toLong())
            else -> _stmt.bindText(_argIndex, _item.toString())
          }
          _argIndex++
        }
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPosts(ids: List<Int>): List<PostEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM posts WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked")
        val _result: MutableList<PostEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PostEntity
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpBookmarked: Int = _stmt.getLong(_columnIndexOfBookmarked).toInt()
          _item_1 = PostEntity(_tmpId, _tmpTitle, _tmpBookmarked)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
