/*
 * Runs the login screen. The login view's listener turns email, password or OTP entries into
 * view-model requests. Five view-model answers come back through LoginResultCallback instances,
 * numbered 2 to 6 in list order. onLoginSuccess asks for the user profile with the token held in
 * loginData, and that answer comes back through the last of those observers. Openers such as
 * PostBookmarker fill the bookmark fields before showing the screen, so the bookmark can be
 * replayed after sign-in.
 */
package app.cart.ui

import android.os.Bundle
import android.view.*
import androidx.compose.runtime.*
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentLoginBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.login.LoginData
import base.BaseFragment
import com.appmysite.baselibrary.login.AMSLoginView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import repository.LoginRepository
import viewmodel.*

// The opener's busy state, raised while it replays what waited for the login.
class LoadingStateHolder(val isLoading: MutableState<Boolean> = mutableStateOf(false))

class LoginFragment : BaseFragment<UserProfileViewModel, FragmentLoginBinding, LoginRepository>() {
    var isFromLaunchScreen = false
    override var loginData = LoginData()
    var bookmarkItemId: String? = null
    var bookmarkAction: String? = null
    var bookmarkCompletionHandler: ((String, String) -> Unit)? = null
    var loadingStateHolder = LoadingStateHolder()
    // Scoped to the activity, so other fragments of the same activity get this same instance.
    val wishlistViewModel: WishlistViewModel by activityViewModels()

    fun userProfileViewModel() = getViewModel()

    override fun getViewModelClass() = UserProfileViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = LoginRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launch-screen flag goes to a kind-0 result callback before any view wiring, and is
        // false when no argument was passed.
        LoginResultCallback(this, 0).invoke(arguments?.getBoolean(ARG) ?: false)
        binding.amsTitleBar.setTitle(getString(R.string.login_title))
        binding.amsTitleBar.setTitleBarListener(object : AMSTitleBar.TitleBarListener {
            override fun onLeftButtonClick(type: AMSTitleBar.LeftButtonType) = handleLeftButton(type, this@LoginFragment)
            override fun onRightButtonClick(type: AMSTitleBar.RightButtonType) = Unit
        })
        val vm = getViewModel()
        // Each kind is the list position plus two: verifyUser 2, register 3, authCookies 4, login
        // 5, user profile 6. Every observer stops with the view lifecycle.
        listOf(vm.verifyUserResponse, vm.registerResponse, vm.authCookies, vm.loginResponse, vm.userProfileResponse)
            .forEachIndexed { i, answers ->
                val callback = LoginResultCallback(this, i + 2)
                answers.observe(viewLifecycleOwner) { callback.invoke(it) }
            }
        val urls = defaultData.api_version_info
        // OTP sign-in is switched on only when the configured service value equals 6.
        binding.amsLoginView.signInWithOtp = defaultData.service == 6
        binding.amsLoginView.setLoginListener(object : AMSLoginView.LoginListener {
            override fun onEmailEntered(email: String) {
                binding.progressBar.visibility = View.VISIBLE
                // A missing verify-user endpoint becomes an empty URL rather than skipping the
                // call.
                vm.verifyUser(urls?.api_ams_wc_verify_user?.apiUrl.orEmpty(), email)
            }

            override fun onPasswordEntered(email: String, password: String, isNewUser: Boolean) {
                binding.progressBar.visibility = View.VISIBLE
                val body = hashMapOf("email" to email, "password" to password)
                // The same email and password body goes to register for a new user and to login
                // otherwise.
                if (isNewUser) vm.register(urls?.api_ams_wc_register?.apiUrl.orEmpty(), body)
                else vm.login(urls?.api_ams_wc_login?.apiUrl.orEmpty(), body)
            }

            override fun onOtpEntered(email: String, otp: String) {
                binding.progressBar.visibility = View.VISIBLE
                // The OTP travels in place of a password, on the regular login endpoint.
                vm.login(urls?.api_ams_wc_login?.apiUrl.orEmpty(), hashMapOf("email" to email, "otp" to otp))
            }
        })
    }

    // Ends the busy state that any entry starts and shows the message inline in the login view.
    fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.amsLoginView.displayInlineError(message)
    }

    // A new account logs in as a login answer does.
    fun proceedWithLogin(data: LoginData) = LoginResultCallback(this, 5).invoke(Resource.Success(data))

    // Needs loginData to hold the token already. The header is the token type, a space, then the
    // token, for example "Bearer abc".
    fun onLoginSuccess() {
        binding.progressBar.visibility = View.VISIBLE
        getViewModel().getUserProfile(
            defaultData.api_version_info?.api_ams_wc_get_user_profile?.apiUrl.orEmpty(),
            "${loginData.token_type} ${loginData.access_token}",
        )
    }

    companion object {
        private const val ARG = "isFromLaunchScreen"

        fun newInstance(isFromLaunchScreen: Boolean) = LoginFragment().apply { arguments = bundleOf(ARG to isFromLaunchScreen) }
    }
}
