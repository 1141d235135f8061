/*
 * Lists a chosen set of custom pages by id and opens one when it is tapped. The title comes from
 * the arguments and is then replaced by whatever AMSLanguageUtils returns for it. getCustomData
 * asks the view model for pages limited to the given ids and gives the list view its Compose
 * content.
 */
package fragments

import adapters.closeOn
import android.os.Bundle
import android.view.*
import androidx.compose.runtime.currentComposer
import androidx.core.os.bundleOf
import app.cart.ui.openPage
import app.elamalmarket.android.databinding.FragmentCustomPageListBinding
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import lambdas.ComposeContentLambda
import repository.CustomPageRepository
import viewmodel.CustomPageViewModel

class CustomPageListFragment : BaseFragment<CustomPageViewModel, FragmentCustomPageListBinding, CustomPageRepository>() {
    override fun getViewModelClass() = CustomPageViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCustomPageListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = CustomPageRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeOn(binding.btnBack)
        binding.amsPageListView.onItemClick = { openPage(it as PagesDataItem) }
        val title = requireArguments().getString("title") ?: ""
        binding.tvTitle.text = title
        AMSLanguageUtils.downloadLanguageModel(title) { binding.tvTitle.text = it }
        // The ids argument is required; newInstance always sets it.
        getCustomData(requireArguments().getIntArray("ids")!!)
    }

    fun getCustomData(pageIds: IntArray) {
        // The ids go into one "include" query value, so [3, 8, 15] becomes "3,8,15"; a missing
        // pages URL gives an empty string.
        getViewModel().loadPages(defaultData.api_version_info?.api_ams_get_pages?.apiUrl ?: "", mapOf("include" to pageIds.joinToString(",")))
        binding.amsPageListView.setContent { ComposeContentLambda(this, 2).invoke(currentComposer, 0) }
    }

    companion object {
        fun newInstance(title: String, pageIds: IntArray) = CustomPageListFragment().apply { arguments = bundleOf("title" to title, "ids" to pageIds) }
    }
}
