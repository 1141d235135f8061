/*
 * Gives list screens a grid/list toggle. Each switch cancels the running feed collection and
 * starts a new one in the chosen mode. PostComposeListFragment uses it for posts, with bookmarking
 * and opening. loadPosts must run before bookmark, because it creates the PostBookmarker that
 * bookmark uses.
 */
package app.cart.ui

import adapters.closeOn
import android.os.Bundle
import android.view.*
import android.widget.Button
import androidx.lifecycle.*
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.databinding.FragmentPostComposeListBinding
import app.elamalmarket.android.network.models.posts.PostItem
import base.*
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.*
import repository.PostListRepository
import viewmodel.PostListViewModel

// A list screen whose feed shows as a grid or a list, switched by its mode button.
abstract class ModeListFragment<VM : ViewModel, B : ViewBinding, Repo : BaseRepository> : BaseFragment<VM, B, Repo>() {
    /**
     * Starts in list mode, and only showAs changes it.
     */
    var viewMode = PostComposeListFragment.MODE_LIST
        private set
    private var feed: Job? = null
    abstract val modeButton: Button
    abstract suspend fun collect(mode: Int)

    fun start(back: View) {
        closeOn(back)
        // With the two modes 0 and 1, 1 - viewMode toggles between them: list 1 becomes grid 0,
        // and back.
        modeButton.setOnClickListener { showAs(1 - viewMode) }
        showAs(viewMode)
    }

    fun showAs(mode: Int) {
        viewMode = mode
        modeButton.setText(if (mode == PostComposeListFragment.MODE_GRID) R.string.show_as_list else R.string.show_as_grid)
        // Cancelling first keeps only one collection feeding the view.
        feed?.cancel()
        feed = viewLifecycleOwner.lifecycleScope.launch { collect(mode) }
    }

    /**
     * Expects the view model to be a PostListViewModel. A bookmark success makes it refresh the
     * posts.
     */
    fun loadPosts(params: Map<String, String>) = (getViewModel() as PostListViewModel).let { vm ->
        bookmarker = PostBookmarker(this) { vm.refresh() }
        vm.loadPosts(defaultData.api_version_info?.api_ams_get_posts?.apiUrl ?: "", params, AppDatabase.getInstance(requireContext()).commonDao())
    }

    private lateinit var bookmarker: PostBookmarker
    fun bookmark(post: PostItem) = bookmarker.bookmark(post)
}

class PostComposeListFragment : ModeListFragment<PostListViewModel, FragmentPostComposeListBinding, PostListRepository>() {
    override fun getViewModelClass() = PostListViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPostComposeListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PostListRepository(api)
    override val modeButton get() = binding.btnViewMode
    /**
     * Each mode change collects the posts flow again, into a collector built for that mode.
     */
    override suspend fun collect(mode: Int) = getViewModel().posts.collect(PostComposeCollector(this, mode))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.posts_title)) { binding.tvTitle.text = it }
        // Loads with no filter parameters, before start begins collecting.
        loadPosts(emptyMap())
        // The bookmark and tap callbacks cast their item to PostItem.
        binding.postView.onBookmark = { bookmark(it as PostItem) }
        binding.postView.onItemClick = { openPost(it as PostItem) }
        start(binding.btnBack)
    }

    companion object {
        const val MODE_GRID = 0
        const val MODE_LIST = 1
    }
}
