package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import app.elamalmarket.android.databinding.FragmentCustomPageListBinding
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import lambdas.ComposeContentLambda
import repository.CustomPageRepository
import viewmodel.CustomPageViewModel

class CustomPageListFragment : BaseFragment<CustomPageViewModel, FragmentCustomPageListBinding, CustomPageRepository>() {
    override fun getViewModelClass() = CustomPageViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCustomPageListBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = CustomPageRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.btnBack.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }
        val title = args.getString(ARG_TITLE) ?: ""
        binding.tvTitle.text = title
        AMSLanguageUtils.downloadLanguageModel(title) { binding.tvTitle.text = it }
        getCustomData(args.getIntArray(ARG_PAGE_IDS) ?: IntArray(0))
    }

    fun getCustomData(pageIds: IntArray) {
        val url = defaultData.api_version_info?.api_ams_get_pages?.apiUrl ?: ""
        getViewModel().loadPages(url, mapOf("include" to pageIds.joinToString(",")))
        binding.amsPageListView.setContent { ComposeContentLambda(this, 2).invoke(currentComposer, 0) }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_PAGE_IDS = "page_ids"

        fun newInstance(title: String, pageIds: IntArray) = CustomPageListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putIntArray(ARG_PAGE_IDS, pageIds)
            }
        }
    }
}
