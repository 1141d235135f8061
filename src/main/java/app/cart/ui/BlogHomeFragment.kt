package app.cart.ui

import adapters.BlogBannerAdapter
import adapters.BlogCategoriesAdapter
import adapters.PopularBlogAdapter
import adapters.RecentBlogAdapter
import adapters.SectionLabelAdapter
import adapters.plainText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.databinding.FragmentBlogListBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.category.CategoryItem
import app.elamalmarket.android.network.models.posts.PostItem
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import fragments.ClosableFragment
import kotlinx.coroutines.launch
import repository.PostListRepository
import viewmodel.PostListViewModel

class BlogHomeFragment : BaseFragment<PostListViewModel, FragmentBlogListBinding, PostListRepository>() {
    override fun getViewModelClass() = PostListViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBlogListBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = PostListRepository(api)

    private val categoriesOnly: Boolean
        get() = arguments?.getBoolean(ARG_CATEGORIES_ONLY) == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }
        val title = getString(if (categoriesOnly) R.string.blog_categories else R.string.blog_title)
        binding.tvTitle.text = title
        AMSLanguageUtils.downloadLanguageStaticModel(title) { binding.tvTitle.text = it }
        viewLifecycleOwner.lifecycleScope.launch { load() }
    }

    private suspend fun load() {
        val info = defaultData.api_version_info
        val categories = when (val result = getViewModel().fetchCategories(info?.api_ams_get_post_categories?.apiUrl ?: "")) {
            is Resource.Success -> result.value
            else -> failed(result).let { arrayListOf() }
        }
        if (categoriesOnly) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = BlogCategoriesAdapter(categories, true, ::openCategory)
            return
        }
        val postsUrl = info?.api_ams_get_posts?.apiUrl ?: ""
        val dao = AppDatabase.getInstance(requireContext()).commonDao()
        val recent = posts(getViewModel().fetchPosts(postsUrl, emptyMap(), dao))
        val popular = posts(getViewModel().fetchPosts(postsUrl, mapOf("sticky" to "true"), dao))
        val sections = ConcatAdapter(
            BlogBannerAdapter(recent.take(BANNERS), ::openPost),
            SectionLabelAdapter(getString(R.string.blog_categories)) { open(newInstance(true)) },
            BlogCategoriesAdapter(categories, false, ::openCategory),
            SectionLabelAdapter(getString(R.string.blog_recent_posts)) { open(PostComposeListFragment()) },
            RecentBlogAdapter(recent, ::openPost),
            SectionLabelAdapter(getString(R.string.blog_popular_posts), null),
            PopularBlogAdapter(popular, ::openPost),
        )
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val adapter = sections.getWrappedAdapterAndPosition(position).first
                    return if (adapter is BlogCategoriesAdapter || adapter is PopularBlogAdapter) 1 else 2
                }
            }
        }
        binding.recyclerView.adapter = sections
    }

    private fun posts(result: Resource<List<PostItem>>): List<PostItem> =
        if (result is Resource.Success) result.value else failed(result).let { emptyList() }

    private fun failed(result: Resource<*>) {
        val message = (result as? Resource.Failure)?.errorBody?.message ?: getString(R.string.load_failed)
        if (isAdded) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun openPost(post: PostItem) =
        open(ClosableFragment.newInstance(post.title?.rendered.plainText(), post.content?.rendered.plainText(), null))

    private fun openCategory(category: CategoryItem) =
        open(CustomPostFragment.newInstance(category.name.plainText(), category.id))

    private fun open(fragment: androidx.fragment.app.Fragment) = (requireActivity() as HomeActivity).addFragment(fragment)

    companion object {
        private const val ARG_CATEGORIES_ONLY = "categories_only"
        private const val BANNERS = 3

        fun newInstance(categoriesOnly: Boolean) = BlogHomeFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_CATEGORIES_ONLY, categoriesOnly) }
        }
    }
}
