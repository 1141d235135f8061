package app.elamalmarket.android.dao

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * AppDatabase as Room's compiler writes its implementation (the build runs no annotation
 * processor); Room.databaseBuilder finds it by this name.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class AppDatabase_Impl : AppDatabase() {
  private val _commonDao: Lazy<CommonDao> = lazy {
    CommonDao_Impl(this)
  }

  private val _asyncDashboardDao: Lazy<AsyncDashboardDao> = lazy {
    AsyncDashboardDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "844ca38eefb1019fbbe2eeba4d44cb73", "844ca38eefb1019fbbe2eeba4d44cb73") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `async_dashboard` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '844ca38eefb1019fbbe2eeba4d44cb73')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `posts`")
        connection.execSQL("DROP TABLE IF EXISTS `async_dashboard`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPosts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPosts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPosts.put("bookmarked", TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoPosts = TableInfo("posts", _columnsPosts, mutableSetOf(), mutableSetOf())
        val _existingPosts: TableInfo = TableInfo.read(connection, "posts")
        if (!_infoPosts.equals(_existingPosts)) {
          return RoomOpenDelegate.ValidationResult(false, "posts(app.elamalmarket.android.dao.PostEntity).\n Expected:\n" + _infoPosts + "\n Found:\n" + _existingPosts)
        }
        val _columnsAsyncDashboard: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAsyncDashboard.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsyncDashboard.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsyncDashboard.put("saved_at", TableInfo.Column("saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoAsyncDashboard = TableInfo("async_dashboard", _columnsAsyncDashboard, mutableSetOf(), mutableSetOf())
        val _existingAsyncDashboard: TableInfo = TableInfo.read(connection, "async_dashboard")
        if (!_infoAsyncDashboard.equals(_existingAsyncDashboard)) {
          return RoomOpenDelegate.ValidationResult(false, "async_dashboard(app.elamalmarket.android.dao.DashboardEntity).\n Expected:\n" + _infoAsyncDashboard + "\n Found:\n" + _existingAsyncDashboard)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "posts", "async_dashboard")
  }

  public override fun clearAllTables() {
    super.performClear(false, "posts", "async_dashboard")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CommonDao::class, CommonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AsyncDashboardDao::class, AsyncDashboardDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun commonDao(): CommonDao = _commonDao.value

  public override fun asyncDashboardDao(): AsyncDashboardDao = _asyncDashboardDao.value
}
