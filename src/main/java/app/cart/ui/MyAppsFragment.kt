package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentMyAppsBinding
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.MyAppsRepository
import viewmodel.MyAppsViewModel

class MyAppsFragment : BaseFragment<MyAppsViewModel, FragmentMyAppsBinding, MyAppsRepository>() {
    var viewMode = PostComposeListFragment.MODE_LIST
        private set
    private var feed: Job? = null

    override fun getViewModelClass() = MyAppsViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyAppsBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = MyAppsRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }
        AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.my_apps_title)) { binding.tvTitle.text = it }
        binding.btnViewMode.setOnClickListener {
            showAs(if (viewMode == PostComposeListFragment.MODE_GRID) PostComposeListFragment.MODE_LIST else PostComposeListFragment.MODE_GRID)
        }
        showAs(viewMode)
    }

    fun showAs(mode: Int) {
        viewMode = mode
        binding.btnViewMode.setText(if (mode == PostComposeListFragment.MODE_GRID) R.string.show_as_list else R.string.show_as_grid)
        val url = defaultData.api_version_info?.api_ams_get_my_apps?.apiUrl ?: ""
        val auth = loginData?.let { "${it.token_type} ${it.access_token}" } ?: ""
        feed?.cancel()
        feed = viewLifecycleOwner.lifecycleScope.launch { getViewModel().apps(url, auth).collect(MyAppsPagingCollector(this@MyAppsFragment, mode)) }
    }
}
