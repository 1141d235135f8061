package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.databinding.FragmentCustomPostComposeListBinding
import app.elamalmarket.android.network.models.posts.PostItem
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.PostListRepository
import viewmodel.PostListViewModel

class CustomPostFragment : BaseFragment<PostListViewModel, FragmentCustomPostComposeListBinding, PostListRepository>() {
    var viewMode = PostComposeListFragment.MODE_LIST
        private set
    private var feed: Job? = null
    private lateinit var bookmarker: PostBookmarker

    override fun getViewModelClass() = PostListViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCustomPostComposeListBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = PostListRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.btnBack.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }
        val title = args.getString(ARG_TITLE) ?: getString(R.string.posts_title)
        binding.tvTitle.text = title
        AMSLanguageUtils.downloadLanguageModel(title) { binding.tvTitle.text = it }
        bookmarker = PostBookmarker(this) { getViewModel().refresh() }
        val url = defaultData.api_version_info?.api_ams_get_posts?.apiUrl ?: ""
        getViewModel().loadPosts(url, mapOf("categories" to args.getInt(ARG_CATEGORY).toString()), AppDatabase.getInstance(requireContext()).commonDao())
        binding.btnViewMode.setOnClickListener {
            showAs(if (viewMode == PostComposeListFragment.MODE_GRID) PostComposeListFragment.MODE_LIST else PostComposeListFragment.MODE_GRID)
        }
        showAs(viewMode)
    }

    fun showAs(mode: Int) {
        viewMode = mode
        binding.btnViewMode.setText(if (mode == PostComposeListFragment.MODE_GRID) R.string.show_as_list else R.string.show_as_grid)
        feed?.cancel()
        feed = viewLifecycleOwner.lifecycleScope.launch { getViewModel().posts.collect(PagingFlowCollector(this@CustomPostFragment, mode)) }
    }

    fun bookmark(post: PostItem) = bookmarker.bookmark(post)

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_CATEGORY = "category_id"

        fun newInstance(title: String, categoryId: Int) = CustomPostFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putInt(ARG_CATEGORY, categoryId)
            }
        }
    }
}
