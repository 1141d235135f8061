/*
 * Room database over the posts and dashboard tables, using Gson-based converters for the dashboard
 * column; one instance is handed out through the synchronized getInstance.
 */
package app.elamalmarket.android.dao

import android.content.Context
import androidx.room.*

@Database(entities = [PostEntity::class, DashboardEntity::class], version = 1, exportSchema = false)
@TypeConverters(DashboardConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun commonDao(): CommonDao

    abstract fun asyncDashboardDao(): AsyncDashboardDao

    companion object {
        private var instance: Pair<Context, AppDatabase>? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            val app = context.applicationContext
            // Reuses the cached database when it was built for the same application context.
            // Otherwise it closes the cached database and builds a new one for the new context.
            instance?.let { (owner, db) -> if (owner === app) return db else db.close() }
            return Room.databaseBuilder(app, AppDatabase::class.java, "app-database").build().also { instance = app to it }
        }
    }
}
