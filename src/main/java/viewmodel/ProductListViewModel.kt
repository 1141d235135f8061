/*
 * Pages products from a request-parameter map and maps each Value to a CartProductItem for the
 * list. fetchData builds a new Pager from the current url and a copy of the parameters, so url
 * must be set first. Each page load also reports the raw Resource to pageResult.
 */
package viewmodel

import androidx.lifecycle.*
import androidx.paging.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.asyncDashboard.Value
import app.elamalmarket.android.network.models.cart.CartProductItem
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.Flow
import repository.ProductListRepository

class ProductListViewModel(private val repository: ProductListRepository) : ViewModel() {
    var url: String = ""

    val productList = MutableLiveData<Flow<PagingData<CartProductItem>>>()

    val pageResult = MutableLiveData<Resource<ArrayList<Value>>>()

    fun fetchData(requestParams: HashMap<String, Any?>) {
        // Copied so later changes to the caller's map do not reach pages loaded afterwards.
        val params = HashMap(requestParams)
        // initialLoadSize matches PAGE_SIZE, so the first load asks for 10 rows instead of the
        // Paging default of three pages.
        productList.value = Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            // Launched on Main.immediate so pageResult is set on the main thread, as
            // LiveData.value requires, whatever thread load runs on.
            ProductPagingSource(repository, url, params) { viewModelScope.launch(Dispatchers.Main.immediate) { pageResult.value = it } }
        }.flow.cachedIn(viewModelScope)
    }

    companion object {
        /**
         * Inside this class it shadows the top-level PAGE_SIZE; both are 10.
         */
        const val PAGE_SIZE = 10
    }
}

class ProductPagingSource(
    private val repository: ProductListRepository,
    private val url: String,
    private val requestParams: HashMap<String, Any?>,
    private val onResult: (Resource<ArrayList<Value>>) -> Unit,
) : PagingSource<Int, CartProductItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CartProductItem> {
        val page = params.key ?: 1
        // page and per_page go into a fresh copy on each load, so the shared requestParams never
        // holds them.
        val body = HashMap(requestParams).apply {
            put("page", page)
            put("per_page", params.loadSize)
        }
        val result = repository.getProducts(url, body)
        // Every outcome, failures included, reaches onResult before the page is built.
        onResult(result)
        // On Success the list ends when fewer than loadSize rows come back. A Failure becomes an
        // error carrying the server message. Any other Resource, such as Loading, returns Invalid,
        // which makes Paging build a new source.
        return when (result) {
            is Resource.Success -> LoadResult.Page(
                data = result.value.map { it.toCartItem() },
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (result.value.size < params.loadSize) null else page + 1,
            )
            is Resource.Failure -> LoadResult.Error(RuntimeException(result.errorBody?.message))
            else -> LoadResult.Invalid()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CartProductItem>): Int? = null
}

/**
 * oldPrice is set only when regular_price is present and differs from price: 20.00 against 15.00
 * gives 20.00, and equal prices give an empty string. A missing name, price or first image becomes
 * an empty string.
 */
fun Value.toCartItem() = CartProductItem(
    id = id,
    name = name ?: "",
    price = price ?: "",
    oldPrice = if (regular_price != null && regular_price != price) regular_price else "",
    imageUrl = images?.firstOrNull() ?: "",
    averageRating = average_rating,
    ratingCount = rating_count,
    originalProduct = this,
)
