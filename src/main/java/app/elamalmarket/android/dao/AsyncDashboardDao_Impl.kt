/*
 * DAO implementation for the dashboard table. Inserts bind the entity with JSON from
 * DashboardConverters, and reads map the first row back through readDashboard.
 */
package app.elamalmarket.android.dao

import androidx.room.*
import androidx.room.util.performBlocking
import androidx.sqlite.*
import listeners.CallbackDispatcher

class AsyncDashboardDao_Impl(private val db: RoomDatabase) : AsyncDashboardDao {
    private val converters = DashboardConverters()
    private val insert = object : EntityInsertAdapter<DashboardEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `async_dashboard` (`id`,`data`,`saved_at`) VALUES (?,?,?)"

        // Parameter order is 1 id, 2 JSON data, 3 saved_at, matching the column list in
        // createQuery.
        override fun bind(statement: SQLiteStatement, entity: DashboardEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, converters.fromDashboard(entity.data))
            statement.bindLong(3, entity.savedAt)
        }
    }

    /**
     * Runs as a write inside a transaction, replacing any row with the same id.
     */
    override fun insertDashboard(dashboard: DashboardEntity) = performBlocking(db, false, true) { insert.insert(it, dashboard) }

    override fun getDashboard() = performBlocking(db, true, false, CallbackDispatcher(this, 4)) as DashboardEntity?

    companion object {
        fun readDashboard(impl: AsyncDashboardDao_Impl, connection: SQLiteConnection) = connection.prepare("SELECT * FROM async_dashboard LIMIT 1").use {
            // Reads columns by position (0 id, 1 data, 2 saved_at), which relies on the column
            // order in the CREATE TABLE; an empty table gives null.
            if (it.step()) DashboardEntity(it.getLong(0).toInt(), impl.converters.toDashboard(it.getText(1)), it.getLong(2)) else null
        }
    }
}
