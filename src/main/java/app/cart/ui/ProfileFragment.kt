/*
 * Shows the user's profile and settings as a Compose list, with a logged-in menu and a guest menu.
 * refresh copies the login state and the notification preference into Compose state. It runs on
 * view creation, on each profileUpdated event and when the fragment is shown again. Rows open
 * other screens or a BottomSheetCommonFragment named by a screen string. Its positive button leads
 * to onConfirmed, which logs out, starts account deletion, flips notifications or applies a
 * locale.
 */
package app.cart.ui

import adapters.open
import android.content.*
import android.os.Bundle
import android.view.*
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.*
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentProfileBinding
import app.elamalmarket.android.interfaces.BottomSheetDualButtonListener
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.userProfile.UserProfileData
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.ViewModelFactory
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.utils.AMSThemeColorUtils
import fragments.*
import repository.ProfileRepository
import viewmodel.ProfileViewModel

class ProfileFragment : BaseFragment<ProfileViewModel, FragmentProfileBinding, ProfileRepository>() {
    /**
     * Scoped to the activity, so profileUpdated is shared with the activity's other fragments. The
     * delegate is stored as a Lazy and read through .value.
     */
    private val profileViewModel = activityViewModels<ProfileViewModel> { ViewModelFactory(ProfileRepository(api), requireActivity().application) }
    private val profile = mutableStateOf<UserProfileData?>(null)
    private val notificationsOn = mutableStateOf(true)
    /**
     * Holds the delete sheet while the deletion request runs and is null at all other times.
     */
    private var deleteSheet: BottomSheetCommonFragment? = null

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = ProfileRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsTitleBar.setTitle(getString(R.string.profile_title))
        binding.amsTitleBar.setTitleBarListener(object : AMSTitleBar.TitleBarListener {
            override fun onLeftButtonClick(type: AMSTitleBar.LeftButtonType) = handleLeftButton(type, this@ProfileFragment)
            override fun onRightButtonClick(type: AMSTitleBar.RightButtonType) = Unit
        })
        refresh()
        // Mode 0 on first show and mode 1 after each profile update; refresh runs first so the
        // content reads fresh state.
        binding.composeView.setContent { ProfileContentUpdater(this, 0).invoke(currentComposer, 0) }
        profileViewModel.value.profileUpdated.observe(viewLifecycleOwner) {
            refresh()
            binding.composeView.setContent { ProfileContentUpdater(this, 1).invoke(currentComposer, 0) }
        }
        getViewModel().deleteAccountResponse.observe(viewLifecycleOwner) { onDeleted(it ?: return@observe) }
    }

    // Shown again when a screen opened from here (login, edit) closes.
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) refresh()
    }

    private fun refresh() {
        // A guest gets a null profile, which switches ProfileScreen to the guest menu.
        // Notifications count as on when the preference was never stored.
        profile.value = if (ApiData.isLoggedIn(requireContext())) ApiData.instance.getUserProfileData(requireContext()) else null
        notificationsOn.value = prefs().getBoolean(KEY_NOTIFICATIONS, true)
    }

    @Composable
    fun ProfileScreen() {
        val user = profile.value
        Column(Modifier.padding(16.dp)) {
            // The names are joined and then trimmed, so a missing last name leaves no trailing
            // space. A logged-in user with both names missing shows an empty line, not the guest
            // text.
            Text(user?.let { "${it.first_name.orEmpty()} ${it.last_name.orEmpty()}".trim() } ?: getString(R.string.profile_guest),
                color = AMSThemeColorUtils.defaultPrimaryColor, fontWeight = FontWeight.Bold)
            Text(user?.email ?: getString(R.string.profile_login_prompt), color = AMSThemeColorUtils.defaultSecondaryColor)
            if (user != null) {
                Entry(R.string.edit_profile) { open(EditProfileFragmentCompose()) }
                Entry(R.string.change_password) { open(ChangePasswordFragment()) }
                Entry(R.string.profile_my_orders) { open(MyOrdersFragment()) }
            } else {
                Entry(R.string.login_title) { open(LoginFragment.newInstance(false)) }
            }
            Entry(R.string.profile_notifications, getString(if (notificationsOn.value) R.string.profile_on else R.string.profile_off)) { openSheet("settings") }
            // Shows the name whose code equals the current tag. With no match, such as a tag
            // listing several locales, the row has no value.
            Entry(R.string.profile_language, languages().firstOrNull { it.first == language() }?.second) { openSheet("language") }
            if (user != null) {
                Entry(R.string.profile_delete_account) { openSheet("delete") }
                Entry(R.string.profile_logout) { openSheet("logout") }
            }
        }
    }

    @Composable
    private fun Entry(label: Int, value: String? = null, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp)) {
            Text(getString(label), Modifier.weight(1f), color = AMSThemeColorUtils.defaultPrimaryColor)
            if (value != null) Text(value, color = AMSThemeColorUtils.defaultSecondaryColor)
        }
    }

    private fun openSheet(screen: String) {
        val sheet = BottomSheetCommonFragment.newInstance(screen, null)
        sheet.listener = object : BottomSheetDualButtonListener {
            // The sheet is passed along so onConfirmed can dismiss it or keep it until the delete
            // result arrives.
            override fun onPositiveButtonClick() = onConfirmed(sheet, screen)
            override fun onNegativeButtonClick() = Unit
        }
        // Seeded before show, so the sheet opens on the present notification setting and language.
        sheet.notificationsOn.value = notificationsOn.value
        sheet.languages = languages()
        sheet.selectedLanguage.value = language()
        sheet.show(childFragmentManager, screen)
    }

    private fun onConfirmed(sheet: BottomSheetCommonFragment, screen: String) {
        // Only these four names act, and any other does nothing. The language case applies the tag
        // chosen in the sheet to the whole app.
        when (screen) {
            "logout" -> {
                sheet.dismiss()
                logOut()
            }
            "delete" -> {
                // Without login data no request can be signed, so the user is logged out at once.
                val login = loginData ?: return logOut()
                deleteSheet = sheet
                // The sheet stays open and busy until onDeleted dismisses it.
                sheet.isBusy.value = true
                // The authorization value joins token type and access token with a space. An
                // absent endpoint sends an empty URL.
                getViewModel().deleteAccount(defaultData.api_version_info?.api_ams_wc_delete_account?.apiUrl.orEmpty(), "${login.token_type} ${login.access_token}")
            }
            "settings" -> {
                // Each confirmation flips the stored setting rather than reading a choice from the
                // sheet.
                notificationsOn.value = !notificationsOn.value
                prefs().edit { putBoolean(KEY_NOTIFICATIONS, notificationsOn.value) }
            }
            "language" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(sheet.selectedLanguage.value))
        }
    }

    private fun onDeleted(answer: Resource<Any?>) {
        // Ignores answers when no sheet is pending, such as the last response LiveData hands a new
        // observer. Clearing the field first makes each answer act once.
        val sheet = deleteSheet ?: return
        deleteSheet = null
        sheet.dismiss()
        if (answer is Resource.Success) {
            Toast.makeText(requireContext(), R.string.account_deleted, Toast.LENGTH_SHORT).show()
            logOut()
        } else if (answer is Resource.Failure) {
            Toast.makeText(requireContext(), answer.errorBody?.message ?: getString(R.string.error_login), Toast.LENGTH_SHORT).show()
        }
    }

    // Forgets the user and starts home afresh, logged out.
    private fun logOut() {
        val activity = requireActivity()
        ApiData.instance.clearLogin(activity)
        // Clearing the task leaves no earlier screen in the back stack after logout.
        activity.startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    // app_languages items are "code|name".
    private fun languages() = resources.getStringArray(R.array.app_languages).map { it.substringBefore('|') to it.substringAfter('|') }

    /**
     * An empty locale list gives an empty tag, which falls back to the app's default language and
     * then to en.
     */
    private fun language() = AppCompatDelegate.getApplicationLocales().toLanguageTags().ifEmpty { defaultData.language ?: "en" }

    private fun prefs() = requireContext().getSharedPreferences(ApiData.PREFS, Context.MODE_PRIVATE)

    companion object {
        const val KEY_NOTIFICATIONS = "isNotificationEnabled"
    }
}
