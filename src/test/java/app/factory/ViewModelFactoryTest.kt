package app.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.ApiInventory
import app.elamalmarket.android.network.RemoteDataSource
import app.repository.DefaultErrorRepository
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.*
import viewmodel.*

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val api = RemoteDataSource.buildApi(ApiInventory.baseUrl(app))

    @Test
    fun buildsEachViewModelFromItsRepository() {
        val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val payments = PaymentsRepository(api)
        val cases = listOf(
            SplashViewModel::class.java to SplashRepository(api), MyAppsViewModel::class.java to MyAppsRepository(api),
            MenuViewModel::class.java to MenuRepository(api), PagingViewModel::class.java to PageListRepository(api),
            PostListViewModel::class.java to PostListRepository(api), UserProfileViewModel::class.java to LoginRepository(api),
            ForgotPasswordViewModel::class.java to ForgotPasswordRepository(api), ProfileViewModel::class.java to ProfileRepository(api),
            SettingsViewModel::class.java to SettingsRepository(api), DetailsViewModel::class.java to DetailsRepository(api, database),
            WebviewViewModel::class.java to WebviewRepository(api), CustomPageViewModel::class.java to CustomPageRepository(api),
            CustomSearchViewModel::class.java to CustomSearchRepository(api), HomeViewModel::class.java to HomeRepository(api),
            CategoryViewModel::class.java to CategoryRepository(api), ProductDetailsViewModel::class.java to ProductDetailsRepository(api),
            ProductListViewModel::class.java to ProductListRepository(api), ProductCategoryViewModel::class.java to ProductCategoryRepository(api),
            ReviewsViewModel::class.java to ReviewsRepository(api), BillingViewModel::class.java to BillingRepository(api),
            ShippingViewModel::class.java to ShippingRepository(api), CartViewModel::class.java to CartRepository(api),
            ApplyCouponViewModel::class.java to ApplyCouponRepository(api), RewardsViewModel::class.java to RewardsRepository(api),
            FieldEditorViewModel::class.java to FieldEditorRepository(api), AddressViewModel::class.java to AddressRepository(api),
            AdditionalFieldViewModel::class.java to AdditionalFieldRepository(api), PaymentsViewModel::class.java to payments,
            MyOrdersViewModel::class.java to MyOrdersRepository(api), SearchResultsViewModel::class.java to ProductListRepository(api),
            DefaultErrorViewModel::class.java to DefaultErrorRepository(api), BookmarkViewModel::class.java to BookmarkRepository(api),
        )
        for ((type, repository) in cases) {
            @Suppress("UNCHECKED_CAST")
            assertSame(type, ViewModelFactory(repository, app).create(type as Class<ViewModel>).javaClass)
        }
        assertSame(payments, ViewModelFactory(payments, app).create(PaymentsViewModel::class.java).repository)
        database.close()
    }

    private class UnknownViewModel : ViewModel()

    @Test
    fun refusesAnUnknownClass() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            ViewModelFactory(SplashRepository(api), app).create(UnknownViewModel::class.java)
        }
        assertTrue(error.message!!.contains("ViewModel Class not found"))
    }
}
