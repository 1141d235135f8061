/*
 * Screen for changing the account password, built on BaseFragment with ProfileViewModel and
 * ProfileRepository. onViewCreated titles the bar and routes its left button through
 * handleLeftButton. It gives each of the three password fields a custom eye icon with its own
 * toggle object, hooks the save button to a click dispatcher and forwards every
 * changePasswordResponse value to a callback dispatcher for this fragment.
 */
package fragments

import android.os.Bundle
import android.view.*
import listeners.CallbackDispatcher
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentChangePasswordBinding
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.material.textfield.*
import listeners.ClickDispatcher
import repository.ProfileRepository
import viewmodel.ProfileViewModel

class ChangePasswordFragment : BaseFragment<ProfileViewModel, FragmentChangePasswordBinding, ProfileRepository>() {
    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChangePasswordBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = ProfileRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsTitleBar.setTitle(getString(R.string.change_password))
        binding.amsTitleBar.setTitleBarListener(object : AMSTitleBar.TitleBarListener {
            override fun onLeftButtonClick(type: AMSTitleBar.LeftButtonType) = handleLeftButton(type, this@ChangePasswordFragment)
            // The right title-bar button does nothing on this screen.
            override fun onRightButtonClick(type: AMSTitleBar.RightButtonType) = Unit
        })
        // The same setup runs for the old, new and confirmation fields, and each field gets its
        // own toggle object rather than sharing one.
        for (layout in listOf(binding.tilOldPassword, binding.tilNewPassword, binding.tilConfirmPassword)) {
            layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            layout.setEndIconDrawable(com.google.android.material.R.drawable.design_password_eye)
            val toggle = t_2(layout).also { it.q() }
            layout.setEndIconOnClickListener(ClickDispatcher(toggle, 9))
        }
        binding.btnSave.setOnClickListener(ClickDispatcher(this, 10))
        val onAnswer = CallbackDispatcher(this, 21)
        // Observed against viewLifecycleOwner so responses arriving after the view is destroyed
        // are not delivered.
        getViewModel().changePasswordResponse.observe(viewLifecycleOwner) { onAnswer.invoke(it) }
    }
}
