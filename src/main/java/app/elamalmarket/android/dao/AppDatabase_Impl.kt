/*
 * Implements the Room database. The open delegate creates both app tables plus Room's master
 * table. The invalidation tracker and clearAllTables cover the same two tables. Each DAO is built
 * on first access and then reused.
 */
package app.elamalmarket.android.dao

import androidx.room.*
import androidx.sqlite.*

class AppDatabase_Impl : AppDatabase() {
    // Lazy, so each DAO is created on the first call to its accessor and shared after that.
    private val common by lazy { CommonDao_Impl(this) }
    private val dashboard by lazy { AsyncDashboardDao_Impl(this) }

    // Version 1 matches the @Database version; the same HASH is passed as both identity hashes and
    // is also written into room_master_table.
    override fun createOpenDelegate() = object : RoomOpenDelegate(1, HASH, HASH) {
        // Each CREATE uses IF NOT EXISTS and the master row uses INSERT OR REPLACE, so rerunning
        // these statements does not fail on an existing schema.
        override fun createAllTables(connection: SQLiteConnection) = listOf(
            "CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `async_dashboard` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$HASH')",
        ).forEach { connection.execSQL(it) }

        // Drops only the tables named in TABLES, leaving room_master_table in place.
        override fun dropAllTables(connection: SQLiteConnection) = TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }

        override fun onCreate(connection: SQLiteConnection) {}

        // Starts Room's invalidation tracking on each opened connection.
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection) = RoomOpenDelegate.ValidationResult(true, null)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    override fun clearAllTables() = performClear(false, *TABLES)

    override fun commonDao(): CommonDao = common

    override fun asyncDashboardDao(): AsyncDashboardDao = dashboard

    private companion object {
        const val HASH = "844ca38eefb1019fbbe2eeba4d44cb73"
        /**
         * The single list of table names shared by dropAllTables, the invalidation tracker and
         * clearAllTables; a new table has to be added here as well.
         */
        val TABLES = arrayOf("posts", "async_dashboard")
    }
}
