/*
 * Handles the results a LoginFragment receives, with each LoginResultCallback instance fixed to
 * one index that picks how the incoming value is read and what it does to the fragment. Indexes 2,
 * 3, 5 and 6 unwrap a nullable Resource, update the fragment's progress bar, login view and stored
 * data on Success, and show a server or fallback error on Failure. Index 6 reads
 * fragment.loginData, so it relies on an earlier Success under index 3 or 5 having set it. Index 4
 * stores auth cookies and then either closes the fragment or restarts HomeActivity. Index 8, and
 * any index with no branch of its own, shows a translated text as a toast.
 */
package app.cart.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.elamalmarket.android.R
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.login.LoginData
import app.elamalmarket.android.network.models.login.VerifyUserData
import app.elamalmarket.android.network.models.userProfile.UserProfileData
import app.elamalmarket.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import com.google.gson.Gson
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

/**
 * The index is fixed at construction, so one callback object serves exactly one kind of result;
 * the value is cast unchecked in each branch, so passing a value of the wrong type throws.
 */
class LoginResultCallback(private val fragment: LoginFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null or non-Boolean value fails this cast.
                fragment.isFromLaunchScreen = value as Boolean
            }
            1 -> {
                Toast.makeText(fragment.requireContext(), value as String, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                // A null Resource is ignored entirely, leaving the progress bar and view as they
                // are.
                val resource = value as Resource<*>?
                if (resource != null) {
                    fragment.binding.progressBar.visibility = View.GONE
                    when (resource) {
                        is Resource.Success -> {
                            val userInfoData = resource.value as VerifyUserData
                            // An empty or missing user_login takes the branch below, where the
                            // outcome depends on the service type; a non-empty one always calls
                            // onEmailVerified(false).
                            if (userInfoData.user_login.isNullOrEmpty()) {
                                // For service 6, onEmailVerified(false) is called whatever
                                // user_login holds.
                                if (fragment.defaultData.service == 6) {
                                    fragment.binding.amsLoginView.onEmailVerified(false)
                                } else {
                                    if (fragment.defaultData.service == 5) {
                                        // The result is null when account_settings is null, and
                                        // false when no entry has that id with value "yes"; either
                                        // case reaches the inline error through the == true test
                                        // below.
                                        val isMyAccountRegistrationEnabled =
                                            fragment.defaultData.account_settings?.any { it.id == "woocommerce_enable_myaccount_registration" && it.value == "yes" }
                                        if (isMyAccountRegistrationEnabled == true) {
                                            fragment.binding.amsLoginView.onEmailVerified(true)
                                        } else {
                                            fragment.binding.progressBar.visibility = View.GONE
                                            fragment.binding.amsLoginView.displayInlineError(fragment.getString(R.string.error_email_not_registered))
                                        }
                                    } else {
                                        // Services other than 5 and 6 use the
                                        // ams_users_can_register flag instead of the WooCommerce
                                        // setting.
                                        if (fragment.defaultData.ams_users_can_register) {
                                            fragment.binding.amsLoginView.onEmailVerified(true)
                                        } else {
                                            fragment.binding.progressBar.visibility = View.GONE
                                            fragment.binding.amsLoginView.displayInlineError(fragment.getString(R.string.error_email_not_registered))
                                        }
                                    }
                                }
                            } else {
                                fragment.binding.amsLoginView.onEmailVerified(false)
                            }
                            // Runs after either verification outcome; the translated text returns
                            // through index 8, which shows it as a toast.
                            if (fragment.defaultData.service == 6) {
                                AMSLanguageUtils.downloadLanguageStaticModel("OTP sent successfully", LoginResultCallback(fragment, 8))
                            }
                        }
                        is Resource.Failure -> {
                            fragment.binding.progressBar.visibility = View.GONE
                            var error = resource.errorBody?.message
                            // A null or empty server message is replaced by the localized login
                            // error, so showError always receives a non-empty text.
                            if (error.isNullOrEmpty()) {
                                error = fragment.getString(R.string.error_login)
                            }
                            fragment.showError(error ?: "")
                        }
                    }
                }
            }
            3 -> {
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource) {
                        is Resource.Success -> {
                            // loginData is stored before the registration check, so it is set even
                            // when the inline error is shown.
                            fragment.loginData = resource.value as LoginData
                            // Applies the same registration rule as index 2: service 5 requires
                            // the WooCommerce setting, and every other service requires
                            // ams_users_can_register.
                            if (fragment.defaultData.service == 5) {
                                val isMyAccountRegistrationEnabled =
                                    fragment.defaultData.account_settings?.any { it.id == "woocommerce_enable_myaccount_registration" && it.value == "yes" }
                                if (isMyAccountRegistrationEnabled == true) {
                                    fragment.proceedWithLogin(resource.value)
                                } else {
                                    fragment.binding.progressBar.visibility = View.GONE
                                    fragment.binding.amsLoginView.displayInlineError(fragment.getString(R.string.error_email_not_registered))
                                }
                            } else {
                                if (fragment.defaultData.ams_users_can_register) {
                                    fragment.proceedWithLogin(resource.value)
                                } else {
                                    fragment.binding.progressBar.visibility = View.GONE
                                    fragment.binding.amsLoginView.displayInlineError(fragment.getString(R.string.error_email_not_registered))
                                }
                            }
                        }
                        is Resource.Failure -> {
                            fragment.binding.progressBar.visibility = View.GONE
                            var error = resource.errorBody?.message
                            if (error.isNullOrEmpty()) error = fragment.getString(R.string.error_login)
                            fragment.showError(error ?: "")
                        }
                    }
                }
            }
            4 -> {
                val resource = value as Resource<*>?
                SentryLogcatAdapter.e("BookMarkReSync", "LoginFragment: authCookies observer triggered - isFromLaunchScreen: ${fragment.isFromLaunchScreen}")
                fragment.binding.progressBar.visibility = View.GONE
                if (resource is Resource.Success) {
                    // Cookies are saved as JSON only on Success; navigation below goes ahead
                    // whatever the result.
                    ApiData.getInstance().setAuthCookies(fragment.requireContext(), Gson().toJson(resource.value))
                }
                if (!fragment.isFromLaunchScreen) {
                    // The bookmark handler runs only when both the item id and the action are
                    // non-null, and before the fragment is removed.
                    fragment.loadingStateHolder.isLoading.value = true
                    val itemId = fragment.bookmarkItemId
                    val action = fragment.bookmarkAction
                    if (itemId != null && action != null) {
                        SentryLogcatAdapter.e("BookMarkReSync", "LoginFragment: Calling bookmark completion handler for $itemId (action: $action)")
                        fragment.bookmarkCompletionHandler?.invoke(itemId, action)
                    }
                    (fragment.requireActivity() as HomeActivity).removeFragment(fragment)
                } else {
                    val activity = fragment.requireActivity()
                    val intent = Intent(activity, HomeActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK starts HomeActivity in a fresh task, so
                    // the launch flow is not left on the back stack.
                    intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            5 -> {
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource) {
                        is Resource.Success -> {
                            SentryLogcatAdapter.e("BookMarkReSync", "LoginFragment: userLogin success - bookmarkItemId: ${fragment.bookmarkItemId}, bookmarkAction: ${fragment.bookmarkAction}")
                            fragment.loginData = resource.value as LoginData
                            // Sets the logged-in flag before the JSON login data is saved and
                            // onLoginSuccess is called.
                            fragment.requireContext().getSharedPreferences(
                                "CMS_SHARED_PREFERENCES",
                                Context.MODE_PRIVATE
                            ).edit { putBoolean("isLoggedIn", true) }
                            ApiData.getInstance().setLoginData(fragment.requireContext(), Gson().toJson(fragment.loginData))
                            fragment.onLoginSuccess()
                        }
                        is Resource.Failure -> {
                            if (fragment.defaultData.service == 6) {
                                // Only a null message falls back to this fixed text; an empty
                                // server message is passed to the OTP error as it is.
                                val error = resource.errorBody?.message ?: "OTP is invalid or has expired"
                                fragment.binding.amsLoginView.displayInvalidOTPError(error)
                            } else {
                                var error = resource.errorBody?.message
                                if (error.isNullOrEmpty()) error = fragment.getString(R.string.error_login)
                                fragment.showError(error ?: "")
                            }
                            // Hides the progress bar for both failure paths, after the error is
                            // shown.
                            fragment.binding.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
            6 -> {
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource) {
                        is Resource.Success -> {
                            ApiData.getInstance().setUserProfileData(fragment.requireContext(), Gson().toJson(resource.value))
                            (resource.value as UserProfileData).ams_wishlist?.let {
                                ApiData.getInstance().setWishListData(fragment.requireContext(), it)
                                fragment.wishlistViewModel.loadWishlist("")
                            }
                            resource.value.ams_bookmarks?.let {
                                ApiData.getInstance().setBookmarkData(fragment.requireContext(), it)
                            }
                            val viewModel = fragment.userProfileViewModel()
                            // The !! throws if api_version_info, the cookie endpoint or its apiUrl
                            // is null.
                            val url = fragment.defaultData.api_version_info?.api_ams_wc_get_user_auth_cookies?.apiUrl!!
                            // Builds an authorization value such as "Bearer abc123" from the
                            // stored loginData.
                            val token = "${fragment.loginData.token_type} ${fragment.loginData.access_token}"
                            // Requests the user's auth cookies within the view model's scope
                            viewModel.viewModelScope.launch {
                                viewModel.fetchData(url, token)
                            }
                        }
                        is Resource.Failure -> {
                            fragment.binding.progressBar.visibility = View.GONE
                            var error = resource.errorBody?.message
                            if (error.isNullOrEmpty()) error = fragment.getString(R.string.error_login)
                            fragment.showError(error ?: "")
                        }
                    }
                }
            }
            7 -> {
                val isSwitched = value as Boolean?
                if (isSwitched == true) {
                    // Nothing to do when the flag is set
                }
            }
            else -> {
                // Reached by index 8 as well; the toast is skipped once the fragment is detached,
                // because requireContext would throw there.
                val translation = value as String
                if (fragment.isAdded) {
                    Toast.makeText(fragment.requireContext(), translation, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
