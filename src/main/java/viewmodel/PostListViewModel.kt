/*
 * Serves a paged list of posts for the last request given to loadPosts, rebuilding the Pager for
 * each new request and sharing it through cachedIn. fetchPosts is a one-shot suspend call for page
 * 1 with the same extra parameters. fetchCategories passes its call straight to the repository.
 */
package viewmodel

import androidx.lifecycle.*
import androidx.paging.*
import app.elamalmarket.android.dao.CommonDao
import app.elamalmarket.android.network.models.posts.PostItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import repository.PostListRepository

class PostListViewModel(private val repository: PostListRepository) : ViewModel() {
    /**
     * Bundles url, params and DAO so one StateFlow emission swaps them together. It is not a data
     * class, so every loadPosts call counts as new and restarts paging, even with equal values.
     */
    private class Request(val url: String, val params: Map<String, String>, val dao: CommonDao)

    private val request = MutableStateFlow<Request?>(null)
    private var source: StorePagingSource<PostItem>? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    val posts: Flow<PagingData<PostItem>> = request.filterNotNull().flatMapLatest { r ->
        Pager(PagingConfig(PAGE_SIZE)) {
            StorePagingSource<PostItem>(null) { page -> repository.getPosts(pagedUrl(r.url, page, r.params), r.dao) }
                .also { source = it }
        }.flow
    }.cachedIn(viewModelScope)

    fun loadPosts(url: String, params: Map<String, String>, dao: CommonDao) {
        request.value = Request(url, params, dao)
    }
    fun refresh() {
        source?.invalidate()
    }
    suspend fun fetchPosts(url: String, params: Map<String, String>, dao: CommonDao) =
        repository.getPostsResource(pagedUrl(url, 1, params), dao)
    suspend fun fetchCategories(url: String) = repository.getPostCategories(url)
}
