/*
 * Shows the pages list in a Compose page-list view whose layout mode comes from the fragment
 * arguments. It starts the page load on the view model, then sets the content through
 * PageListComposeLambda kind 1. Refresh reloads through the view model and replaces the content
 * with kind 0. Tapping an item opens it with openPage.
 */
package app.cart.ui

import adapters.closeOn
import android.os.Bundle
import android.view.*
import androidx.compose.runtime.currentComposer
import androidx.core.os.bundleOf
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentPageListComposeBinding
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import base.BaseFragment
import com.appmysite.baselibrary.custompages.AMSPageListView
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import repository.PageListRepository
import viewmodel.PagingViewModel

class PageListComposeFragment : BaseFragment<PagingViewModel, FragmentPageListComposeBinding, PageListRepository>() {
    /**
     * Holds the list mode until onViewCreated overwrites it from the mode argument.
     */
    @JvmField
    var pageListMode = AMSPageListView.MODE_LIST

    override fun getViewModelClass() = PagingViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPageListComposeBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PageListRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, so instances should come from
        // newInstance.
        pageListMode = requireArguments().getInt("mode")
        closeOn(binding.btnBack)
        // Items reaching this callback are cast to PagesDataItem, so any other type throws.
        binding.amsPageListView.onItemClick = { openPage(it as PagesDataItem) }
        AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.pages_title)) { binding.tvTitle.text = it }
        getViewModel().loadPages(defaultData.api_version_info?.api_ams_get_pages?.apiUrl ?: "")
        binding.amsPageListView.setContent { PageListComposeLambda(this, 1).invoke(currentComposer, 0) }
        binding.btnRefresh.setOnClickListener { onRefreshButtonClick() }
    }

    fun onRefreshButtonClick() {
        getViewModel().refresh()
        binding.amsPageListView.setContent { PageListComposeLambda(this, 0).invoke(currentComposer, 0) }
    }

    companion object {
        fun newInstance(mode: Int) = PageListComposeFragment().apply { arguments = bundleOf("mode" to mode) }
    }
}
