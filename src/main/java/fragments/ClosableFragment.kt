/*
 * Shows a title and text, either straight from the arguments or from a page or post fetched by
 * URL. With no url the content argument is shown and nothing loads; otherwise the progress bar
 * shows while the view model fetches a post or a page, as the post flag picks. The companion
 * builds the argument bundle and the item URLs from defaultData.
 */
package fragments

import adapters.plainText
import android.view.*
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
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
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentClosableBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = CustomPageRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.btnClose.setOnClickListener(ClickDispatcher(this, 13))
        binding.tvTitle.text = args.getString("title")
        val url = args.getString("url")
        if (url == null) {
            binding.tvContent.text = args.getString("content")
            return
        }
        binding.progressBar.isVisible = true
        // Launched in the view lifecycle scope so the fetch is cancelled with the view and never
        // writes to a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val vm = getViewModel()
            val result = if (args.getBoolean("post")) vm.fetchPost(url) else vm.fetchPage(url)
            binding.progressBar.isVisible = false
            // Any result other than Success shows the failure's message, or the generic
            // load-failed text when there is none.
            if (result !is Resource.Success) {
                binding.tvContent.text = (result as? Resource.Failure)?.errorBody?.message ?: getString(R.string.load_failed)
                return@launch
            }
            // Only post and page items carry rendered title and content; any other value leaves
            // both null.
            val (title, text) = when (val item = result.value) {
                is PostItem -> item.title?.rendered to item.content?.rendered
                is PagesDataItem -> item.title?.rendered to item.content?.rendered
                else -> null to null
            }
            // The fetched title replaces the one from the arguments.
            binding.tvTitle.text = title.plainText()
            binding.tvContent.text = text.plainText()
        }
    }

    companion object {
        fun newInstance(title: String, content: String?, url: String?, isPost: Boolean = false) = ClosableFragment().apply {
            arguments = bundleOf("title" to title, "content" to content, "url" to url, "post" to isPost)
        }

        fun pageUrl(data: DefaultData, id: Int) = itemUrl(data.api_version_info?.api_ams_get_pages?.apiUrl, id)
        fun postUrl(data: DefaultData, id: Int) = itemUrl(data.api_version_info?.api_ams_get_posts?.apiUrl, id)
        /**
         * Trailing slashes are trimmed before the id is added, so ".../pages/" and ".../pages"
         * with id 12 both give ".../pages/12"; a missing base gives "/12".
         */
        private fun itemUrl(base: String?, id: Int) = (base ?: "").trimEnd('/') + "/$id"
    }
}
