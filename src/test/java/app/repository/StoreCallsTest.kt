package app.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.network.*
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver

@RunWith(RobolectricTestRunner::class)
class StoreCallsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = DefaultErrorRepository(RemoteDataSource.buildApi(ApiInventory.baseUrl(context)))

    @Before
    fun start() = AppDriver.startStore()

    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun defaultDataNamesTheDashboard() = runBlocking {
        val url = DefaultDataCall(repository, ApiInventory.defaultDataUrl(context))().api_version_info!!.api_ams_get_async_dashboard!!.apiUrl!!
        assertEquals(ApiInventory.baseUrl(context) + "wp-json/ams/v1/async-dashboard", url)
        val shirt = AsyncDashboardCall(repository, url)()[1].products!!.last().originalProduct!!
        assertEquals(listOf("15.00", "20.00", "4.50", 2), listOf(shirt.price, shirt.regular_price, shirt.average_rating, shirt.rating_count))
    }
}
