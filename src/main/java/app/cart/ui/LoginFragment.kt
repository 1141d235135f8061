package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentLoginBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.login.LoginData
import com.appmysite.baselibrary.login.AMSLoginView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import base.BaseFragment
import repository.LoginRepository
import viewmodel.UserProfileViewModel
import viewmodel.WishlistViewModel

class LoadingStateHolder(val isLoading: MutableState<Boolean> = mutableStateOf(false))

class LoginFragment : BaseFragment<UserProfileViewModel, FragmentLoginBinding, LoginRepository>() {
    var isFromLaunchScreen = false

    override var loginData = LoginData()

    var bookmarkItemId: String? = null
    var bookmarkAction: String? = null
    var bookmarkCompletionHandler: ((String, String) -> Unit)? = null

    var loadingStateHolder = LoadingStateHolder()

    val wishlistViewModel: WishlistViewModel by activityViewModels()

    fun userProfileViewModel() = getViewModel()

    override fun getViewModelClass() = UserProfileViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = LoginRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoginResultCallback(this, 0).invoke(arguments?.getBoolean(ARG_FROM_LAUNCH) ?: false)
        binding.amsTitleBar.setTitle(getString(R.string.login_title))
        binding.amsTitleBar.setTitleBarListener(object : AMSTitleBar.TitleBarListener {
            override fun onLeftButtonClick(type: AMSTitleBar.LeftButtonType) = handleLeftButton(type, this@LoginFragment)
            override fun onRightButtonClick(type: AMSTitleBar.RightButtonType) = Unit
        })
        val viewModel = getViewModel()
        listOf(viewModel.verifyUserResponse, viewModel.registerResponse, viewModel.authCookies, viewModel.loginResponse, viewModel.userProfileResponse)
            .forEachIndexed { i, answers ->
                val callback = LoginResultCallback(this, i + 2)
                answers.observe(viewLifecycleOwner) { callback.invoke(it) }
            }

        val endpoints = defaultData.api_version_info
        binding.amsLoginView.signInWithOtp = defaultData.service == 6
        binding.amsLoginView.setLoginListener(object : AMSLoginView.LoginListener {
            override fun onEmailEntered(email: String) {
                binding.progressBar.visibility = View.VISIBLE
                viewModel.verifyUser(endpoints?.api_ams_wc_verify_user?.apiUrl.orEmpty(), email)
            }

            override fun onPasswordEntered(email: String, password: String, isNewUser: Boolean) {
                binding.progressBar.visibility = View.VISIBLE
                val body = hashMapOf("email" to email, "password" to password)
                if (isNewUser) {
                    viewModel.register(endpoints?.api_ams_wc_register?.apiUrl.orEmpty(), body)
                } else {
                    viewModel.login(endpoints?.api_ams_wc_login?.apiUrl.orEmpty(), body)
                }
            }

            override fun onOtpEntered(email: String, otp: String) {
                binding.progressBar.visibility = View.VISIBLE
                viewModel.login(endpoints?.api_ams_wc_login?.apiUrl.orEmpty(), hashMapOf("email" to email, "otp" to otp))
            }
        })
    }

    fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.amsLoginView.displayInlineError(message)
    }

    fun proceedWithLogin(data: LoginData) {
        LoginResultCallback(this, 5).invoke(Resource.Success(data))
    }

    fun onLoginSuccess() {
        binding.progressBar.visibility = View.VISIBLE
        getViewModel().getUserProfile(
            defaultData.api_version_info?.api_ams_wc_get_user_profile?.apiUrl.orEmpty(),
            "${loginData.token_type} ${loginData.access_token}",
        )
    }

    companion object {
        private const val ARG_FROM_LAUNCH = "isFromLaunchScreen"

        fun newInstance(isFromLaunchScreen: Boolean) = LoginFragment().apply {
            arguments = bundleOf(ARG_FROM_LAUNCH to isFromLaunchScreen)
        }
    }
}
