/*
 * Checks that ViewModelFactory builds the matching view model for each repository and rejects a
 * class it has no case for. The first test creates most repositories reflectively from
 * repository.<Name>Repository, passing the API built from ApiInventory's base URL. It adds the
 * repositories that need other constructors, then asks the factory for viewmodel.<Name>ViewModel
 * for each pair.
 */
package app.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.*
import app.repository.DefaultErrorRepository
import base.BaseRepository
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.*
import viewmodel.PaymentsViewModel

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val api = RemoteDataSource.buildApi(ApiInventory.baseUrl(app))

    @Test
    fun buildsEachViewModelFromItsRepository() {
        // DetailsRepository needs a database, so an in-memory Room database is built here and
        // closed at the end.
        val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        // Every name in this string must have a repository class whose constructor takes only
        // ApiInterface. A name without one makes Class.forName or getConstructor throw, which
        // fails the test.
        val cases = ("Splash MyApps Menu PostList ForgotPassword Profile Settings Webview CustomPage CustomSearch Home Category " +
            "ProductDetails ProductList ProductCategory Reviews Billing Shipping Cart ApplyCoupon Rewards FieldEditor Address " +
            "AdditionalField Payments MyOrders Bookmark").split(" ")
            .map { it to Class.forName("repository.${it}Repository").getConstructor(ApiInterface::class.java).newInstance(api) as BaseRepository } +
            listOf("Paging" to PageListRepository(api), "UserProfile" to LoginRepository(api), "Details" to DetailsRepository(api, database),
                "SearchResults" to ProductListRepository(api), "DefaultError" to DefaultErrorRepository(api))
        for ((name, repository) in cases) {
            val type = Class.forName("viewmodel.${name}ViewModel").asSubclass(ViewModel::class.java)
            // assertSame on javaClass requires exactly the requested class, not a subclass.
            assertSame(type, ViewModelFactory(repository, app).create(type).javaClass)
        }
        val payments = PaymentsRepository(api)
        // For payments it also checks that the view model keeps the very repository instance
        // handed to the factory.
        assertSame(payments, ViewModelFactory(payments, app).create(PaymentsViewModel::class.java).repository)
        database.close()
    }

    private class UnknownViewModel : ViewModel()

    @Test
    fun refusesAnUnknownClass() {
        /**
         * A ViewModel subclass the factory does not know must raise IllegalArgumentException whose
         * message names the missing class case.
         */
        val error = assertThrows(IllegalArgumentException::class.java) { ViewModelFactory(SplashRepository(api), app).create(UnknownViewModel::class.java) }
        assertTrue(error.message!!.contains("ViewModel Class not found"))
    }
}
