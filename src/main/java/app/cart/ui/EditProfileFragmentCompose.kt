/*
 * Edits the signed-in user's first and last name. The name fields and the save button come from a
 * view binding, are filled from the stored profile, and are moved into a Compose column by
 * CreateUi. Save clicks and update answers are handed to dispatchers. Network changes update
 * isOnline and reset the compose content, which shows an offline notice while disconnected.
 */
package app.cart.ui

import android.os.Bundle
import android.view.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import listeners.CallbackDispatcher
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentEditProfileBinding
import app.elamalmarket.android.network.ApiData
import app.factory.ViewModelFactory
import app.utils.NetworkUtils
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.utils.*
import listeners.ClickDispatcher
import repository.ProfileRepository
import viewmodel.ProfileViewModel

class EditProfileFragmentCompose : BaseFragment<ProfileViewModel, FragmentEditProfileBinding, ProfileRepository>() {
    /**
     * Tint of the back arrow icon.
     */
    var textColor: Color = AMSThemeColorUtils.defaultPrimaryColor
        @JvmName("getTextColor") get

    // The activity's profile view model: the profile screen observes its profileUpdated.
    val profileViewModel = activityViewModels<ProfileViewModel> { ViewModelFactory(ProfileRepository(api), requireActivity().application) }
    /**
     * Compose state, so changing it recomposes the offline notice.
     */
    private val isOnline = mutableStateOf(true)

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditProfileBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = ProfileRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNetworkMonitorActive = true
        // Seeds isOnline from the connection state at creation time.
        isOnline.value = NetworkUtils.isNetworkAvailable(requireContext())
        // Prefills the names only when a stored profile exists; otherwise the fields keep their
        // layout values.
        ApiData.instance.getUserProfileData(requireContext())?.let {
            binding.etFirstName.setText(it.first_name)
            binding.etLastName.setText(it.last_name)
        }
        binding.btnSave.setOnClickListener(ClickDispatcher(this, 12))
        val onAnswer = CallbackDispatcher(this, 25)
        // Every update answer during this view's lifetime is passed to the dispatcher built above.
        getViewModel().updateProfileResponse.observe(viewLifecycleOwner) { onAnswer.invoke(it) }
        binding.composeView.setContent { EditProfileNetworkStatusContent(this, 1).invoke(currentComposer, 0) }
    }

    override fun onNetworkAvailable() = redraw(true)

    override fun onNetworkLost() = redraw(false)

    private fun redraw(online: Boolean) {
        isOnline.value = online
        // Resets the content so the tree is built again with the new isOnline value.
        binding.composeView.setContent { EditProfileNetworkStatusContent(this, 0).invoke(currentComposer, 0) }
    }

    @Composable
    fun CreateUi() {
        // Labels start untranslated and update when their translation downloads.
        val first = translated(R.string.first_name)
        val last = translated(R.string.last_name)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, Modifier.clickable {
                    handleLeftButton(AMSTitleBar.LeftButtonType.BACK, this@EditProfileFragmentCompose)
                }, textColor)
                ProfileTitleContent(this@EditProfileFragmentCompose)()
            }
            if (!isOnline.value) Text(getString(R.string.profile_offline), color = Color.Red)
            EditProfileText(this@EditProfileFragmentCompose, first).invoke(currentComposer, 0)
            // Each bound view is first pulled out of its inflated parent, because a view can have
            // only one parent and AndroidView attaches it to its own.
            AndroidView({ binding.tilFirstName.detached() }, Modifier.fillMaxWidth())
            EditProfileTextContent(this@EditProfileFragmentCompose, last).invoke(currentComposer, 0)
            AndroidView({ binding.tilLastName.detached() }, Modifier.fillMaxWidth())
            AndroidView({ binding.btnSave.detached() }, Modifier.fillMaxWidth())
        }
    }

    @Composable
    private fun translated(id: Int) = remember(id) {
        // Kept per id across recompositions; the download callback writes into this same state,
        // which recomposes with the translated text.
        mutableStateOf(getString(id)).also { state -> AMSLanguageUtils.downloadLanguageStaticModel(getString(id)) { state.value = it } }
    }

    /**
     * Returns the view after removing it from its parent; a view with no parent is returned as is.
     */
    private fun View.detached() = apply { (parent as? ViewGroup)?.removeView(this) }
}
