/*
 * Builds the app's view models from one repository and an optional Application by testing the
 * requested class against each known view model type in turn. The matching branch casts the
 * repository to the subtype that view model expects and passes it to the constructor, along with
 * the Application for the few view models that need one. A factory instance therefore only works
 * for view models whose branch expects the repository type it was built with. It keeps no state
 * beyond its two constructor values, so it can create the same view model again.
 */
package app.factory

import base.BaseRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.AddressRepository
import repository.AdditionalFieldRepository
import repository.ApplyCouponRepository
import repository.BillingRepository
import repository.BookmarkRepository
import repository.CartRepository
import repository.CategoryRepository
import repository.CustomPageRepository
import repository.CustomSearchRepository
import app.repository.DefaultErrorRepository
import repository.DetailsRepository
import repository.FieldEditorRepository
import repository.ForgotPasswordRepository
import repository.HomeRepository
import repository.LoginRepository
import repository.MenuRepository
import repository.MyAppsRepository
import repository.MyOrdersRepository
import repository.PageListRepository
import repository.PaymentsRepository
import repository.PostListRepository
import repository.ProductCategoryRepository
import repository.ProductDetailsRepository
import repository.ProductListRepository
import repository.ProfileRepository
import repository.ReviewsRepository
import repository.RewardsRepository
import repository.SettingsRepository
import repository.ShippingRepository
import repository.SplashRepository
import repository.WebviewRepository
import viewmodel.AddressViewModel
import viewmodel.AdditionalFieldViewModel
import viewmodel.ApplyCouponViewModel
import viewmodel.BillingViewModel
import viewmodel.BookmarkViewModel
import viewmodel.CartViewModel
import viewmodel.CategoryViewModel
import viewmodel.CustomPageViewModel
import viewmodel.CustomSearchViewModel
import viewmodel.DefaultErrorViewModel
import viewmodel.DetailsViewModel
import viewmodel.FieldEditorViewModel
import viewmodel.ForgotPasswordViewModel
import viewmodel.HomeViewModel
import viewmodel.MenuViewModel
import viewmodel.MyAppsViewModel
import viewmodel.MyOrdersViewModel
import viewmodel.PagingViewModel
import viewmodel.PaymentsViewModel
import viewmodel.PostListViewModel
import viewmodel.ProductCategoryViewModel
import viewmodel.ProductDetailsViewModel
import viewmodel.ProductListViewModel
import viewmodel.ProfileViewModel
import viewmodel.ReviewsViewModel
import viewmodel.RewardsViewModel
import viewmodel.SearchResultsViewModel
import viewmodel.SettingsViewModel
import viewmodel.ShippingViewModel
import viewmodel.SplashViewModel
import viewmodel.UserProfileViewModel
import viewmodel.WebviewViewModel

/**
 * Holds the repository and Application passed to each view model it builds. The application may be
 * null, but the Splash, UserProfile and DefaultError branches apply !! to it, so they throw
 * NullPointerException when it is missing.
 */
class ViewModelFactory(
    private val repository: BaseRepository,
    private val application: Application?
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * The built view model is returned as T through an unchecked cast, because the generic type is
     * erased at runtime. Only the isAssignableFrom test before each branch ties the instance to
     * modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {


        // Branches are tried from top to bottom, and the first match wins. isAssignableFrom is
        // true when modelClass is the listed class or one of its supertypes, so asking for
        // ViewModel itself would match here and build a SplashViewModel. Each repository cast
        // throws ClassCastException if the factory holds a different repository subtype.
        return if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            // Needs a non-null Application; a null one throws NullPointerException here.
            SplashViewModel(repository as SplashRepository, application!!) as T
        } else if (modelClass.isAssignableFrom(MyAppsViewModel::class.java)) {
            MyAppsViewModel(repository as MyAppsRepository) as T
        } else if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
            MenuViewModel(repository as MenuRepository) as T
        } else if (modelClass.isAssignableFrom(PagingViewModel::class.java)) {
            // The repository type here is PageListRepository, whose name differs from the view
            // model's, so the factory must hold that repository for this branch to succeed.
            PagingViewModel(repository as PageListRepository) as T
        } else if (modelClass.isAssignableFrom(PostListViewModel::class.java)) {
            PostListViewModel(repository as PostListRepository) as T
        } else if (modelClass.isAssignableFrom(UserProfileViewModel::class.java)) {
            // The user profile view model takes a LoginRepository rather than a repository of its
            // own name, and it also needs a non-null Application.
            UserProfileViewModel(repository as LoginRepository, application!!) as T
        } else if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
            ForgotPasswordViewModel(repository as ForgotPasswordRepository) as T
        } else if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            ProfileViewModel(repository as ProfileRepository) as T
        } else if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            // The repository is only type-checked; the settings view model takes no arguments
            repository as SettingsRepository
            val model = SettingsViewModel()
            MutableLiveData<Boolean>()
            model as T

        }else if (modelClass.isAssignableFrom(DetailsViewModel::class.java)) {
            DetailsViewModel(repository as DetailsRepository) as T

        }else if (modelClass.isAssignableFrom(WebviewViewModel::class.java)) {
            WebviewViewModel(repository as WebviewRepository) as T
        }
        else if (modelClass.isAssignableFrom(CustomPageViewModel::class.java)) {
            CustomPageViewModel(repository as CustomPageRepository) as T
        } else if (modelClass.isAssignableFrom(CustomSearchViewModel::class.java)) {
            CustomSearchViewModel(repository as CustomSearchRepository) as T
        }   else if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            HomeViewModel(repository as HomeRepository) as T
        } else if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
            CategoryViewModel(repository as CategoryRepository) as T
        } else if (modelClass.isAssignableFrom(ProductDetailsViewModel::class.java)) {
            // Follows the same cast rule as the other branches: the factory must hold a
            // ProductDetailsRepository or the cast throws.
            ProductDetailsViewModel(
                repository as ProductDetailsRepository
            ) as T
        } else if (modelClass.isAssignableFrom(ProductListViewModel::class.java)) {
            ProductListViewModel(repository as ProductListRepository) as T
        } else if (modelClass.isAssignableFrom(ProductCategoryViewModel::class.java)) {
            ProductCategoryViewModel(
                repository as ProductCategoryRepository
            ) as T
        } else if (modelClass.isAssignableFrom(ReviewsViewModel::class.java)) {
            ReviewsViewModel(repository as ReviewsRepository) as T

        } else if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            BillingViewModel(repository as BillingRepository) as T

        } else if (modelClass.isAssignableFrom(ShippingViewModel::class.java)) {
            ShippingViewModel(repository as ShippingRepository) as T

        } else if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            CartViewModel(repository as CartRepository) as T

        } else if (modelClass.isAssignableFrom(ApplyCouponViewModel::class.java)) {
            ApplyCouponViewModel(repository as ApplyCouponRepository) as T

        }else if (modelClass.isAssignableFrom(RewardsViewModel::class.java)) {
            RewardsViewModel(repository as RewardsRepository) as T

        } else if (modelClass.isAssignableFrom(FieldEditorViewModel::class.java)) {
            FieldEditorViewModel(repository as FieldEditorRepository) as T

        } else if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            AddressViewModel(repository as AddressRepository) as T

        } else if (modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java)) {
            AdditionalFieldViewModel(repository as AdditionalFieldRepository) as T

        }else if (modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java)) {
            AdditionalFieldViewModel(repository as AdditionalFieldRepository) as T

        } else if (modelClass.isAssignableFrom(PaymentsViewModel::class.java)) {
            // This view model is built with its no-argument constructor and then given its
            // repository and fresh, empty LiveData holders inside also, so all of them are set
            // before the instance reaches the caller.
            PaymentsViewModel().also {
                it.repository = repository as PaymentsRepository
                it.paymentMethods = MutableLiveData()
                it.liveData2 = MutableLiveData()
                it.liveData3 = MutableLiveData()
                it.liveData4 = MutableLiveData()
            } as T

        } else if (modelClass.isAssignableFrom(MyOrdersViewModel::class.java)) {
            MyOrdersViewModel(repository as MyOrdersRepository) as T

        }
        else if (modelClass.isAssignableFrom(SearchResultsViewModel::class.java)) {
            // Search results reuse ProductListRepository, so a factory holding that repository can
            // build either ProductListViewModel or this view model.
            SearchResultsViewModel(repository as ProductListRepository) as T
        }
        else if (modelClass.isAssignableFrom(DefaultErrorViewModel::class.java)) {
            // Like the splash and user profile branches, this one forces the Application to be
            // non-null.
            DefaultErrorViewModel(repository as DefaultErrorRepository, application!!) as T
        }
        else if (modelClass.isAssignableFrom(BookmarkViewModel::class.java)) {
            BookmarkViewModel(repository as BookmarkRepository) as T
        }
        else {
            // Reached for any class that no branch above accepts; no view model is created and the
            // caller gets this exception.
            throw IllegalArgumentException("------ViewModel Class not found!")
        }
    }
}
