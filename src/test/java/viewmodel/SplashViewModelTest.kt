/*
 * Checks that SplashViewModel keeps the last dashboard when the store goes away. Observers record
 * every value of defaultData and dashboard. After one successful round, the store is stopped and
 * both are fetched again. The second default data is a network-error Failure, while the second
 * dashboard equals the first.
 */
package viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.network.*
import app.factory.ViewModelFactory
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.SplashRepository
import start.AppDriver

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun dashboardIsKeptForWhenTheStoreCannotBeReached() {
        AppDriver.startStore()
        val model = ViewModelFactory(SplashRepository(RemoteDataSource.buildApi(ApiInventory.baseUrl(app))), app).create(SplashViewModel::class.java)
        // observeForever needs no lifecycle owner and records every emission, so a size of 2 means
        // one answer for each fetch.
        val data = ArrayList<Resource<*>>().also { list -> model.defaultData.observeForever { list.add(it) } }
        val dashboards = ArrayList<Resource<*>>().also { list -> model.dashboard.observeForever { list.add(it) } }
        model.fetchDefaultData(ApiInventory.defaultDataUrl(app))
        AppDriver.waitUntil("the default data") { data.isNotEmpty() }
        val url = "${ApiInventory.baseUrl(app)}wp-json/ams/v1/async-dashboard"
        model.fetchDashboard(url)
        AppDriver.waitUntil("the dashboard") { dashboards.size == 1 }

        AppDriver.stopStore()
        model.fetchDefaultData(ApiInventory.defaultDataUrl(app))
        model.fetchDashboard(url)
        AppDriver.waitUntil("the answers without the store") { data.size == 2 && dashboards.size == 2 }
        assertEquals(true, (data[1] as Resource.Failure).isNetworkError)
        assertEquals(dashboards[0], dashboards[1])
    }
}
