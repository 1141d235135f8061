/*
 * Base for fragments that combine a view binding, a view model and a repository. In onCreateView
 * the subclass supplies the binding and the repository, a ViewModelFactory builds the view model
 * scoped to the fragment, and the binding's root becomes the fragment's view, so binding and view
 * model can only be read after that call. It also exposes the shared Retrofit api, the stored
 * default and login data, and back-button handling that closes the fragment through HomeActivity.
 */
package base

import android.os.Bundle
import android.view.*
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.*
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.elamalmarket.android.network.models.login.LoginData
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.ViewModelFactory
import com.appmysite.baselibrary.titlebar.AMSTitleBar

abstract class BaseFragment<VM : ViewModel, B : ViewBinding, R : BaseRepository> : NetworkAwareFragment() {
    private var _binding: B? = null
    private var _viewModel: VM? = null

    val binding: B
        @JvmName("binding") get() = _binding!!

    fun getBinding(): B = _binding!!

    fun getViewModel(): VM = _viewModel!!

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /** The binding of a screen drawn wholly by Compose: a bare ComposeView. */
    protected fun composeBinding(inflater: LayoutInflater): ViewBinding = ComposeView(inflater.context).let { view -> ViewBinding { view } }

    abstract fun getFragmentRepository(): R

    /**
     * Computed on every access, but buildApi returns the process-wide cached instance after the
     * first build. The fragment must be attached, since requireContext throws otherwise.
     */
    val api: ApiInterface
        get() = RemoteDataSource.buildApi(ApiInventory.baseUrl(requireContext()))

    /**
     * Never null: when nothing is stored, an empty DefaultData is returned, with service 0 and
     * every flag false.
     */
    val defaultData: DefaultData
        get() = ApiData.instance.getDefaultData(requireContext()) ?: DefaultData()

    open val loginData: LoginData?
        get() = ApiData.instance.getLoginData(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getFragmentBinding(inflater, container)
        val factory = ViewModelFactory(getFragmentRepository(), requireActivity().application)
        // Scoped to this fragment, so a view model already created for it is reused instead of
        // being built again.
        _viewModel = ViewModelProvider(this, factory)[getViewModelClass()]
        return _binding!!.root
    }

    fun handleLeftButton(type: AMSTitleBar.LeftButtonType, fragment: androidx.fragment.app.Fragment) {
        // Only the BACK type does anything. The host must be a HomeActivity, or the cast throws
        // ClassCastException.
        if (type == AMSTitleBar.LeftButtonType.BACK) {
            (requireActivity() as HomeActivity).closeFragment(fragment)
        }
    }
}
