package fragments

import adapters.plainText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentClosableBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import app.elamalmarket.android.network.models.posts.PostItem
import base.BaseFragment
import kotlinx.coroutines.launch
import listeners.ClickDispatcher
import repository.CustomPageRepository
import viewmodel.CustomPageViewModel

class ClosableFragment : BaseFragment<CustomPageViewModel, FragmentClosableBinding, CustomPageRepository>() {
    override fun getViewModelClass() = CustomPageViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentClosableBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = CustomPageRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.btnClose.setOnClickListener(ClickDispatcher(this, 13))
        binding.tvTitle.text = args.getString(ARG_TITLE)
        val content = args.getString(ARG_CONTENT)
        val url = args.getString(ARG_URL)
        if (content != null || url == null) {
            binding.tvContent.text = content ?: ""
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val result = if (args.getBoolean(ARG_IS_POST)) getViewModel().fetchPost(url) else getViewModel().fetchPage(url)
            binding.progressBar.visibility = View.GONE
            when (result) {
                is Resource.Success -> {
                    val (title, text) = when (val item = result.value) {
                        is PostItem -> item.title?.rendered to item.content?.rendered
                        is PagesDataItem -> item.title?.rendered to item.content?.rendered
                        else -> null to null
                    }
                    binding.tvTitle.text = title.plainText()
                    binding.tvContent.text = text.plainText()
                }
                is Resource.Failure -> binding.tvContent.text = result.errorBody?.message ?: getString(R.string.load_failed)
                else -> Unit
            }
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT = "content"
        private const val ARG_URL = "url"
        private const val ARG_IS_POST = "is_post"

        fun newInstance(title: String, content: String?, url: String?, isPost: Boolean = false) = ClosableFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_CONTENT, content)
                putString(ARG_URL, url)
                putBoolean(ARG_IS_POST, isPost)
            }
        }

        fun pageUrl(data: DefaultData, id: Int) = (data.api_version_info?.api_ams_get_pages?.apiUrl ?: "").trimEnd('/') + "/" + id

        fun postUrl(data: DefaultData, id: Int) = (data.api_version_info?.api_ams_get_posts?.apiUrl ?: "").trimEnd('/') + "/" + id
    }
}
