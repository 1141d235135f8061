package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.databinding.FragmentPostComposeListBinding
import app.elamalmarket.android.network.models.posts.PostItem
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.PostListRepository
import viewmodel.PostListViewModel

class PostComposeListFragment : BaseFragment<PostListViewModel, FragmentPostComposeListBinding, PostListRepository>() {
    var viewMode = MODE_LIST
        private set
    private var feed: Job? = null
    private lateinit var bookmarker: PostBookmarker

    override fun getViewModelClass() = PostListViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPostComposeListBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = PostListRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }
        AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.posts_title)) { binding.tvTitle.text = it }
        bookmarker = PostBookmarker(this) { getViewModel().refresh() }
        val url = defaultData.api_version_info?.api_ams_get_posts?.apiUrl ?: ""
        getViewModel().loadPosts(url, emptyMap(), AppDatabase.getInstance(requireContext()).commonDao())
        binding.btnViewMode.setOnClickListener { showAs(if (viewMode == MODE_GRID) MODE_LIST else MODE_GRID) }
        showAs(viewMode)
    }

    fun showAs(mode: Int) {
        viewMode = mode
        binding.btnViewMode.setText(if (mode == MODE_GRID) R.string.show_as_list else R.string.show_as_grid)
        feed?.cancel()
        feed = viewLifecycleOwner.lifecycleScope.launch { getViewModel().posts.collect(PostComposeCollector(this@PostComposeListFragment, mode)) }
    }

    fun bookmark(post: PostItem) = bookmarker.bookmark(post)

    companion object {
        const val MODE_GRID = 0
        const val MODE_LIST = 1
    }
}
