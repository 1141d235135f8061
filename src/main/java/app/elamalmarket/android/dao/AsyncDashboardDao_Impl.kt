package app.elamalmarket.android.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.d_2
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.elamalmarket.android.network.models.asyncDashboard.AsyncDashboard
import kotlin.reflect.KClass

/**
 * The dashboard cache's DAO as Room's compiler writes its implementation (the build runs no
 * annotation processor); its read runs as `d_2(this, 4)`, which hands the connection to
 * [readDashboard].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class AsyncDashboardDao_Impl(__db: RoomDatabase) : AsyncDashboardDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDashboardEntity: EntityInsertAdapter<DashboardEntity>

  private val __dashboardConverters: DashboardConverters = DashboardConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfDashboardEntity = object : EntityInsertAdapter<DashboardEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `async_dashboard` (`id`,`data`,`saved_at`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DashboardEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, __dashboardConverters.fromDashboard(entity.data))
        statement.bindLong(3, entity.savedAt)
      }
    }
  }

  public override fun insertDashboard(dashboard: DashboardEntity): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfDashboardEntity.insert(_connection, dashboard)
  }

  public override fun getDashboard(): DashboardEntity? = performBlocking(__db, true, false, d_2(this, 4)) as DashboardEntity?

  public companion object {
    /** The body of [getDashboard]'s read: the cached row, or null when nothing is cached yet. */
    @JvmStatic
    public fun readDashboard(impl: AsyncDashboardDao_Impl, _connection: SQLiteConnection): DashboardEntity? {
      val _sql: String = "SELECT * FROM async_dashboard LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "saved_at")
        val _result: DashboardEntity?
        if (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpData: AsyncDashboard = impl.__dashboardConverters.toDashboard(_stmt.getText(_columnIndexOfData))
          val _tmpSavedAt: Long = _stmt.getLong(_columnIndexOfSavedAt)
          _result = DashboardEntity(_tmpId, _tmpData, _tmpSavedAt)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
