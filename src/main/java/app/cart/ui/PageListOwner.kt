/*
 * Loads pages one request at a time into a growing, sorted list and shows them in a RecyclerView.
 * A tapped page opens in a ClosableFragment built from its plain-text title and page URL. A full
 * page hands the adapter a PageLoadAction for the next request, and a short page ends the chain.
 */
package app.cart.ui

import adapters.*
import android.os.Bundle
import android.view.*
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentBlogListBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import fragments.ClosableFragment
import kotlinx.coroutines.launch
import repository.PageListRepository
import viewmodel.*

fun BaseFragment<*, *, *>.openPage(page: PagesDataItem) =
    open(ClosableFragment.newInstance(page.title?.rendered.plainText(), null, ClosableFragment.pageUrl(defaultData, page.id)))

class PageListOwner : BaseFragment<PagingViewModel, FragmentBlogListBinding, PageListRepository>() {
    override fun getViewModelClass() = PagingViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBlogListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PageListRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeOn(binding.btnBack)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts at page 1 with an empty list, which later loads keep appending to.
        loadPage(1, ArrayList(), getString(R.string.pages_title), getString(R.string.pages_subtitle))
    }

    fun loadPage(page: Int, items: ArrayList<PagesDataItem>, title: String, subtitle: String) {
        AMSLanguageUtils.downloadLanguageStaticModel(title) { binding.tvTitle.text = it }
        AMSLanguageUtils.downloadLanguageStaticModel(subtitle) { binding.tvSubtitle.text = it }
        val url = pagedUrl(defaultData.api_version_info?.api_ams_get_pages?.apiUrl ?: "", page)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getViewModel().fetchPages(url)
            // On failure the error goes to failed, and the list shown so far stays in place.
            if (result !is Resource.Success) return@launch failed(result)
            @Suppress("UNCHECKED_CAST")
            items.apply { addAll(result.value) }.sortWith(SortComparator(0) as Comparator<in PagesDataItem>)
            // Only a full page leads to a next request. With a PAGE_SIZE of 20, a reply of 20
            // items creates a next action, while a reply of 7 leaves it null and paging ends.
            val next = if (result.value.size < PAGE_SIZE) null else PageLoadAction(this@PageListOwner, page, items, title, subtitle)
            // Each load installs a new adapter over the whole list gathered so far.
            binding.recyclerView.adapter = PageAdapter(items, next) { openPage(it) }
        }
    }
}
