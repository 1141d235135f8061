package app.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.dao.*
import app.elamalmarket.android.network.*
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.DetailsRepository
import start.AppDriver

@RunWith(RobolectricTestRunner::class)
class StoreCallsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val api = RemoteDataSource.buildApi(ApiInventory.baseUrl(context))
    private val repository = DefaultErrorRepository(api)

    @Before
    fun start() = AppDriver.startStore()

    @After
    fun stop() = AppDriver.stopStore()

    private suspend fun defaultData() = DefaultDataCall(repository, ApiInventory.defaultDataUrl(context))()

    @Test
    fun defaultDataNamesTheDashboard() = runBlocking {
        val url = defaultData().api_version_info!!.api_ams_get_async_dashboard!!.apiUrl!!
        assertEquals(ApiInventory.baseUrl(context) + "wp-json/ams/v1/async-dashboard", url)
        val shirt = AsyncDashboardCall(repository, url)()[1].products!!.last().originalProduct!!
        assertEquals(listOf("15.00", "20.00", "4.50", 2), listOf(shirt.price, shirt.regular_price, shirt.average_rating, shirt.rating_count))
    }

    @Test
    fun bookmarksAreFlaggedOnlyWhenTheStoreAccepts() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        database.commonDao().insertPosts(listOf(201, 202, 203).map { PostEntity(it, "") })
        val details = DetailsRepository(api, database)
        val info = defaultData().api_version_info!!
        suspend fun bookmark(auth: String) = details.safeApiCall {
            AddBookmarkCall(details, info.api_ams_wc_add_bookmark!!.apiUrl!!, auth, hashMapOf("post_ids" to arrayListOf<Any?>(201, 203)))()
        }
        fun flags() = database.commonDao().getPosts(listOf(201, 202, 203)).map { it.bookmarked }

        val refused = bookmark("Bearer not-a-token") as Resource.Failure
        assertEquals(401 to "Invalid or expired token.", refused.errorCode to refused.errorBody?.message)
        assertEquals(listOf(0, 0, 0), flags())
        val login = api.login(info.api_ams_wc_login!!.apiUrl!!, details.getHeaders(), hashMapOf("email" to "bob@example.com", "password" to "bob-secret-2"))
        assertEquals(listOf("201", "203"), (bookmark("${login.token_type} ${login.access_token}") as Resource.Success).value)
        assertEquals(listOf(1, 0, 1), flags())
        database.close()
    }
}
