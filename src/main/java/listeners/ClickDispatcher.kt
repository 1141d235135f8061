/*
 * Routes each click to one of fifteen handlers, chosen by the integer action fixed at
 * construction, with target cast to whatever type that handler expects. Actions 0 to 6 hand the
 * click to static methods of library views and adapters, and actions 7 to 9 act on text-field
 * delegates. Actions 10 and 12 check form input and then send a request through the fragment's
 * view model, 11 retries a failed load, and 13 closes a fragment. Any other value reloads a
 * product listing. Action and target never change after construction, and a target of the wrong
 * type throws ClassCastException only when the view is clicked.
 */
package listeners

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.elamalmarket.android.R
import app.elamalmarket.android.ui.activities.HomeActivity
import fragments.ChangePasswordFragment
import fragments.ClosableFragment
import fragments.DefaultErrorFragment
import app.cart.ui.EditProfileFragmentCompose as EditProfileFragment
import app.cart.ui.ProductListComposeFragment as ListingFragment
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.h_2
import com.google.android.material.textfield.t_2
import app.utils.NetworkUtils

/**
 * Shared click listener; [action] selects which handler runs for [target].
 */
class ClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts target itself, so one dispatcher class can serve unrelated screens as
        // long as each creator pairs the action number with the matching target type.
        when (action) {
            0 -> com.appmysite.baselibrary.galleyView.AMSProductGalleryView.a(target as com.appmysite.baselibrary.galleyView.AMSProductGalleryValue, view)
            1 -> androidx.navigation.Navigation.findNavController(view).navigate(target as androidx.navigation.NavDirections)
            2 -> com.appmysite.baselibrary.custompages.AMSPageDetailView.c(target as com.appmysite.baselibrary.custompages.AMSPageDetailView, view)
            3 -> com.appmysite.baselibrary.custompost.AMSProductListAdapter.e(target as com.appmysite.baselibrary.custompost.AMSProductListAdapter.CustomViewHolder, view)
            4 -> com.appmysite.baselibrary.floatingIcon.AMSFloatingView.b(target as kotlin.jvm.functions.Function0<*>, view)
            5 -> com.appmysite.baselibrary.mergeapp.AMSMergeAppView.b(target as com.appmysite.baselibrary.mergeapp.AMSMergeAppView, view)
            6 -> com.appmysite.baselibrary.mergeapp.AMSMergeAppsAdapter.a(target as com.appmysite.baselibrary.mergeapp.AMSMergeAppsAdapter.CustomViewHolder, view)
            7 -> {
                // Clears the text of the attached field
                val iconDelegate = target as c_2
                // When i is null the click does nothing at all.
                if (iconDelegate.i != null) {
                    val text = iconDelegate.i.getText()
                    if (text != null) {
                        text.clear()
                    }
                    // q() still runs when getText() returned null and nothing was cleared.
                    iconDelegate.q()
                }
            }
            8 -> (target as h_2).u()
            9 -> {
                // Toggles password visibility while keeping the cursor position
                val toggleDelegate = target as t_2
                if (toggleDelegate.f != null) {
                    // The selection end is read before the transformation changes and put back
                    // afterward, so a cursor at 5 stays at 5. Android returns -1 when there is no
                    // selection, and the check below then skips the restore.
                    val selectionEnd = toggleDelegate.f.getSelectionEnd()
                    // A field that uses PasswordTransformationMethod gets none and shows plain
                    // text, while a field with any other method, or none, is switched to the
                    // password one.
                    if (toggleDelegate.f.getTransformationMethod() is PasswordTransformationMethod) {
                        toggleDelegate.f.setTransformationMethod(null)
                    } else {
                        toggleDelegate.f.setTransformationMethod(
                            PasswordTransformationMethod.getInstance()
                        )
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd)
                    }
                    toggleDelegate.q()
                }
            }
            10 -> {
                val changePasswordFragment = target as ChangePasswordFragment
                // All three error states are set before the checks run, and then at most one check
                // below sets a message.
                changePasswordFragment.getBinding().tilOldPassword.setError("")
                changePasswordFragment.getBinding().tilNewPassword.setError("")
                changePasswordFragment.getBinding().tilConfirmPassword.setError("")
                // The checks run in a fixed order and stop at the first failure. With every field
                // filled, new "abc" and confirm "abd" give the mismatch error on the confirm
                // field, not the length error. A value made only of spaces counts as non-empty.
                if (changePasswordFragment.getBinding().etOldPassword.text.toString().length == 0) {
                    changePasswordFragment.getBinding().tilOldPassword.setError(changePasswordFragment.getString(R.string.str_enter_old_pwd))
                } else if (changePasswordFragment.getBinding().etNewPassword.text.toString().length == 0) {
                    changePasswordFragment.getBinding().tilNewPassword.setError(changePasswordFragment.getString(R.string.str_enter_new_pwd))
                } else if (changePasswordFragment.getBinding().etConfirmPassword.text.toString().length == 0) {
                    changePasswordFragment.getBinding().tilConfirmPassword.setError(changePasswordFragment.getString(R.string.str_enter_confirm_password))
                } else if (changePasswordFragment.getBinding().etNewPassword.text.toString() != changePasswordFragment.getBinding().etConfirmPassword.text.toString()) {
                    changePasswordFragment.getBinding().tilConfirmPassword.setError(changePasswordFragment.getString(R.string.str_password_error))
                } else if (changePasswordFragment.getBinding().etNewPassword.text.toString().length < 8) {
                    // The minimum of 8 is passed into the string as its format argument, so
                    // "abc1234" (7 characters) fails and "abc12345" passes.
                    changePasswordFragment.getBinding().tilNewPassword.setError(changePasswordFragment.requireContext().getString(R.string.str_invalid_pwd, 8))
                } else {
                    // When loginData is null the input has passed every check, yet nothing is sent
                    // and the progress bar stays hidden.
                    val loginData = changePasswordFragment.loginData
                    if (loginData != null) {
                        changePasswordFragment.getBinding().progressBar.setVisibility(View.VISIBLE)
                        val viewModel = changePasswordFragment.getViewModel()
                        var url: String? = null
                        val defaultData = changePasswordFragment.defaultData
                        val apiVersionInfo = defaultData.api_version_info
                        // url stays null when api_version_info or its change-password entry is
                        // missing.
                        if (apiVersionInfo != null) {
                            val apiModel = apiVersionInfo.api_ams_wc_post_user_profile_change_password
                            url = apiModel?.apiUrl
                        }

                        // This throws NullPointerException when no URL was found, and it also
                        // smart-casts the local url to non-null for the call below.
                        url!!
                        // The value is token_type, a space, then access_token, so "Bearer" and
                        // "xyz" give "Bearer xyz".
                        val authorization = "${loginData.token_type} ${loginData.access_token}"
                        val hashMap = HashMap<String, String>()

                        // The map carries the raw text of the three fields under these keys,
                        // unchanged by the checks above.
                        hashMap["old_password"] = changePasswordFragment.getBinding().etOldPassword.text.toString()
                        hashMap["new_password"] = changePasswordFragment.getBinding().etNewPassword.text.toString()
                        hashMap["confirm_password"] = changePasswordFragment.getBinding().etConfirmPassword.text.toString()

                        viewModel.changePassword(url, authorization, hashMap)
                    }
                }
            }
            11 -> {
                val errorFragment = target as DefaultErrorFragment
                // With no network the click does nothing. Otherwise the swipe spinner is set
                // refreshing before refresh() is called.
                if (NetworkUtils.isNetworkAvailable(errorFragment.requireContext())) {
                    errorFragment.getBinding().swipeRefresh.setRefreshing(true)
                    errorFragment.refresh()
                }
            }
            12 -> {
                val editProfileFragment = target as EditProfileFragment
                editProfileFragment.getBinding().tilFirstName.setError("")
                editProfileFragment.getBinding().tilLastName.setError("")
                // The first name is checked before the last, so when both are empty only the
                // first-name error shows. Whitespace passes isNullOrEmpty.
                if (!editProfileFragment.getBinding().etFirstName.text.isNullOrEmpty()) {
                    if (!editProfileFragment.getBinding().etLastName.text.isNullOrEmpty()) {
                        val loginData = editProfileFragment.loginData
                        // A null loginData means nothing is sent, even though both names passed.
                        if (loginData != null) {
                            editProfileFragment.getBinding().progressBar.setVisibility(View.VISIBLE)
                            val viewModel = editProfileFragment.getViewModel()
                            var url: String? = null
                            val defaultData = editProfileFragment.defaultData
                            val apiVersionInfo = defaultData.api_version_info
                            if (apiVersionInfo != null) {
                                val apiModel = apiVersionInfo.api_ams_wc_get_user_profile
                                url = apiModel?.apiUrl
                            }

                            // As in the password branch, this throws when no URL is configured and
                            // smart-casts url for updateProfile.
                            url!!
                            val authorization = "${loginData.token_type} ${loginData.access_token}"
                            val hashMap = HashMap<String, String>()
                            hashMap["first_name"] = editProfileFragment.getBinding().etFirstName.text.toString()
                            hashMap["last_name"] = editProfileFragment.getBinding().etLastName.text.toString()
                            viewModel.updateProfile(url, authorization, hashMap)
                        }
                    } else {
                        editProfileFragment.getBinding().tilLastName.setError(editProfileFragment.getString(R.string.str_enter_last_name))
                    }
                } else {
                    editProfileFragment.getBinding().tilFirstName.setError(editProfileFragment.getString(R.string.str_enter_first_name))
                }
            }
            13 -> {
                // The activity must be a HomeActivity or the casts throw. onBackAction() runs
                // before removeFragment(fragment).
                val fragment = target as ClosableFragment
                (fragment.requireActivity() as HomeActivity).onBackAction()
                (fragment.requireActivity() as HomeActivity).removeFragment(fragment)
            }
            else -> {
                // Every action outside 0 to 13, including negative values, lands here.
                val listingFragment = target as ListingFragment
                // When isReloadEnabled is false the click does nothing.
                if (listingFragment.isReloadEnabled) {
                    // The current items are cleared before fetchData starts, using the fragment's
                    // stored requestParams.
                    listingFragment.items.clear()
                    listingFragment.getViewModel().fetchData(listingFragment.requestParams)
                }
            }
        }
    }
}
