/*
 * Serves a paged, sorted list of PagesDataItem for whatever address loadPages last set. Through
 * flatMapLatest, each new address drops the previous Pager, and cachedIn shares the result across
 * collectors. refresh invalidates the latest source, and since getRefreshKey is null, paging
 * restarts at page 1.
 */
package viewmodel

import androidx.lifecycle.*
import androidx.paging.*
import app.cart.ui.SortComparator
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import repository.PageListRepository

class PagingViewModel(private val repository: PageListRepository) : ViewModel() {
    private val url = MutableStateFlow<String?>(null)
    /**
     * The Pager factory sets this each time it creates a source, so refresh reaches the current
     * one.
     */
    private var source: StorePagingSource<PagesDataItem>? = null

    @JvmField
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<PagesDataItem>> = url.filterNotNull().flatMapLatest { address ->
        Pager(PagingConfig(PAGE_SIZE)) {
            @Suppress("UNCHECKED_CAST")
            StorePagingSource(SortComparator(0) as Comparator<in PagesDataItem>) { page -> repository.getPages(pagedUrl(address, page)) }
                .also { source = it }
        }.flow
    }.cachedIn(viewModelScope)

    fun loadPages(address: String) {
        url.value = address
    }
    fun refresh() {
        source?.invalidate()
    }
    suspend fun fetchPages(address: String) = repository.getPagesResource(address)
}
