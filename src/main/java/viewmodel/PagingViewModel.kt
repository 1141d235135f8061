package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.cart.ui.SortComparator
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import repository.PageListRepository

class PagingViewModel(private val repository: PageListRepository) : ViewModel() {
    private val url = MutableStateFlow<String?>(null)
    private var source: StorePagingSource<PagesDataItem>? = null

    /** The store's pages at the address [loadPages] gave, page by page, each ordered by title. */
    @JvmField
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<PagesDataItem>> = url.filterNotNull().flatMapLatest { address ->
        Pager(PagingConfig(PAGE_SIZE)) {
            @Suppress("UNCHECKED_CAST")
            StorePagingSource(SortComparator(0) as Comparator<in PagesDataItem>) { page -> repository.getPages(pagedUrl(address, page)) }
                .also { source = it }
        }.flow
    }.cachedIn(viewModelScope)

    /** Lists the pages at [address], the store's pages endpoint. */
    fun loadPages(address: String) {
        url.value = address
    }

    /** Loads the pages again from the store. */
    fun refresh() {
        source?.invalidate()
    }

    /** One page of pages, for the list that loads them itself (PageListOwner). */
    suspend fun fetchPages(address: String) = repository.getPagesResource(address)
}
