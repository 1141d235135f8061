/*
 * Pages through a page list for the latest request and fetches single pages or posts on demand.
 */
package viewmodel

import androidx.lifecycle.*
import androidx.paging.*
import app.cart.ui.SortComparator
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import repository.CustomPageRepository

class CustomPageViewModel(private val repository: CustomPageRepository) : ViewModel() {
    private class Request(val url: String, val params: Map<String, String>)

    /**
     * The request stays null until loadPages runs, and filterNotNull keeps the pager from starting
     * before then.
     */
    private val request = MutableStateFlow<Request?>(null)

    @JvmField
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: Flow<PagingData<PagesDataItem>> = request.filterNotNull().flatMapLatest { r ->
        Pager(PagingConfig(PAGE_SIZE)) {
            @Suppress("UNCHECKED_CAST")
            StorePagingSource(SortComparator(3) as Comparator<in PagesDataItem>) { page -> repository.getPages(pagedUrl(r.url, page, r.params)) }
        }.flow
    }.cachedIn(viewModelScope)

    fun loadPages(url: String, params: Map<String, String>) {
        // Request uses identity equality, so even repeated identical arguments emit a new value
        // and restart paging.
        request.value = Request(url, params)
    }
    suspend fun fetchPage(url: String) = repository.getPage(url)
    suspend fun fetchPost(url: String) = repository.getPost(url)
}
