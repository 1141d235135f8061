/*
 * Blog landing screen. It loads post categories and, unless the categories argument is set, recent
 * and sticky posts. These are shown as a ConcatAdapter of banner, label, category and post
 * sections on a two-column grid. In categories-only mode it shows just the categories in a
 * single-column list. Taps open post or category fragments through the Fragment helpers, and each
 * failed load shows a toast and an empty section.
 */
package app.cart.ui

import adapters.*
import android.os.Bundle
import android.view.*
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.*
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.databinding.FragmentBlogListBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.category.CategoryItem
import app.elamalmarket.android.network.models.posts.PostItem
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import fragments.ClosableFragment
import kotlinx.coroutines.launch
import repository.PostListRepository
import viewmodel.PostListViewModel

/**
 * Opens the post with its title and content stripped of HTML; the third argument is null.
 */
fun Fragment.openPost(post: PostItem) = open(ClosableFragment.newInstance(post.title?.rendered.plainText(), post.content?.rendered.plainText(), null))

class BlogHomeFragment : BaseFragment<PostListViewModel, FragmentBlogListBinding, PostListRepository>() {
    override fun getViewModelClass() = PostListViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBlogListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PostListRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeOn(binding.btnBack)
        // requireArguments throws when no arguments were set, so instances should come from
        // newInstance.
        val categoriesOnly = requireArguments().getBoolean("categories")
        AMSLanguageUtils.downloadLanguageStaticModel(getString(if (categoriesOnly) R.string.blog_categories else R.string.blog_title)) { binding.tvTitle.text = it }
        // Scoped to the view lifecycle, so loading is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { load(categoriesOnly) }
    }

    private suspend fun load(categoriesOnly: Boolean) {
        val vm = getViewModel()
        val info = defaultData.api_version_info
        // The fetches are awaited one after another: categories, then recent posts, then sticky
        // posts.
        val categories = values(vm.fetchCategories(info?.api_ams_get_post_categories?.apiUrl ?: ""))
        val list = binding.recyclerView
        if (categoriesOnly) {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = BlogCategoriesAdapter(categories, true, ::openCategory)
            return
        }
        val url = info?.api_ams_get_posts?.apiUrl ?: ""
        val dao = AppDatabase.getInstance(requireContext()).commonDao()
        val recent = values(vm.fetchPosts(url, emptyMap(), dao))
        // Popular posts are the ones returned for the query sticky=true.
        val popular = values(vm.fetchPosts(url, mapOf("sticky" to "true"), dao))
        val sections = ConcatAdapter(
            BlogBannerAdapter(recent.take(3), this::openPost),
            SectionLabelAdapter(getString(R.string.blog_categories)) { open(newInstance(true)) },
            BlogCategoriesAdapter(categories, false, ::openCategory),
            SectionLabelAdapter(getString(R.string.blog_recent_posts)) { open(PostComposeListFragment()) },
            RecentBlogAdapter(recent, this::openPost),
            SectionLabelAdapter(getString(R.string.blog_popular_posts), null),
            PopularBlogAdapter(popular, this::openPost),
        )
        // Rows from the categories and popular adapters take one of two spans, so they sit two per
        // row. Every other section, labels included, spans the full width.
        list.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    sections.getWrappedAdapterAndPosition(position).first.let { if (it is BlogCategoriesAdapter || it is PopularBlogAdapter) 1 else 2 }
            }
        }
        list.adapter = sections
    }

    // Any non-success becomes an empty list after the failure toast, so one failed request leaves
    // the other sections working.
    private fun <T> values(result: Resource<List<T>>): List<T> = if (result is Resource.Success) result.value else emptyList<T>().also { failed(result) }

    // The category name, stripped of HTML, is passed on together with the category id.
    private fun openCategory(category: CategoryItem) = open(CustomPostFragment.newInstance(category.name.plainText(), category.id))

    companion object {
        // Stores the flag under "categories", which onViewCreated reads back.
        fun newInstance(categoriesOnly: Boolean) = BlogHomeFragment().apply { arguments = bundleOf("categories" to categoriesOnly) }
    }
}
