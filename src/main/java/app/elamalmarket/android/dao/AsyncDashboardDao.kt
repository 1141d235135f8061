package app.elamalmarket.android.dao

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.TypeConverter
import app.elamalmarket.android.network.models.asyncDashboard.AsyncDashboard
import com.google.gson.Gson

/** The dashboard last fetched (one row), for when the store can't be reached. */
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

    @Query("SELECT * FROM async_dashboard LIMIT 1")
    fun getDashboard(): DashboardEntity?
}
