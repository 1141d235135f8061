/*
 * Lists apps from the my-apps endpoint through the shared grid/list mode handling, and collects
 * the paged feed again whenever the mode changes.
 */
package app.cart.ui

import android.os.Bundle
import android.view.*
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentMyAppsBinding
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import repository.MyAppsRepository
import viewmodel.MyAppsViewModel

class MyAppsFragment : ModeListFragment<MyAppsViewModel, FragmentMyAppsBinding, MyAppsRepository>() {
    override fun getViewModelClass() = MyAppsViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMyAppsBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = MyAppsRepository(api)
    override val modeButton get() = binding.btnViewMode
    /**
     * A missing endpoint or login is passed as an empty string rather than stopping the load. Each
     * call collects into a new collector for the given mode.
     */
    override suspend fun collect(mode: Int) = getViewModel().apps(
        defaultData.api_version_info?.api_ams_get_my_apps?.apiUrl ?: "",
        loginData?.let { "${it.token_type} ${it.access_token}" } ?: "",
    ).collect(MyAppsPagingCollector(this, mode))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.my_apps_title)) { binding.tvTitle.text = it }
        // Wires the back and mode buttons and starts the first collection in the current mode.
        start(binding.btnBack)
    }
}
