/*
 * Defines the cached dashboard row and its DAO; the dashboard object is stored as Gson JSON text
 * through the converters.
 */
package app.elamalmarket.android.dao

import androidx.room.*
import app.elamalmarket.android.network.models.asyncDashboard.AsyncDashboard
import com.google.gson.Gson

/**
 * The id defaults to 1, so with REPLACE a new dashboard saved with the default overwrites the
 * single cached row instead of adding one.
 */
@Entity(tableName = "async_dashboard")
data class DashboardEntity(@PrimaryKey val id: Int = 1, val data: AsyncDashboard, @ColumnInfo(name = "saved_at") val savedAt: Long)

class DashboardConverters {
    @TypeConverter
    fun fromDashboard(dashboard: AsyncDashboard): String = Gson().toJson(dashboard)

    @TypeConverter
    fun toDashboard(json: String): AsyncDashboard = Gson().fromJson(json, AsyncDashboard::class.java)
}

@Dao
interface AsyncDashboardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDashboard(dashboard: DashboardEntity)

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM async_dashboard LIMIT 1")
    fun getDashboard(): DashboardEntity?
}
