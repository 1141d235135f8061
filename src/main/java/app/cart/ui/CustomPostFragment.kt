/*
 * Lists the posts of one category in a paged list with a switchable view mode. The arguments set
 * by newInstance give the title and the category id, and the id is sent as the categories query
 * value. collect gathers the view model's posts paging flow through a collector bound to the
 * current mode. Bookmark and item taps cast the tapped item to PostItem.
 */
package app.cart.ui

import android.os.Bundle
import android.view.*
import androidx.core.os.bundleOf
import app.elamalmarket.android.databinding.FragmentCustomPostComposeListBinding
import app.elamalmarket.android.network.models.posts.PostItem
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import repository.PostListRepository
import viewmodel.PostListViewModel

class CustomPostFragment : ModeListFragment<PostListViewModel, FragmentCustomPostComposeListBinding, PostListRepository>() {
    override fun getViewModelClass() = PostListViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCustomPostComposeListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PostListRepository(api)
    override val modeButton get() = binding.btnViewMode
    override suspend fun collect(mode: Int) = getViewModel().posts.collect(PagingFlowCollector(this, mode))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails when the fragment is built without newInstance, because the title argument is
        // required.
        val title = requireArguments().getString("title")!!
        binding.tvTitle.text = title
        // The raw title shows first and is replaced once the translated text arrives.
        AMSLanguageUtils.downloadLanguageModel(title) { binding.tvTitle.text = it }
        loadPosts(mapOf("categories" to requireArguments().getInt("category").toString()))
        binding.postView.onBookmark = { bookmark(it as PostItem) }
        binding.postView.onItemClick = { openPost(it as PostItem) }
        start(binding.btnBack)
    }

    companion object {
        fun newInstance(title: String, categoryId: Int) = CustomPostFragment().apply { arguments = bundleOf("title" to title, "category" to categoryId) }
    }
}
