/*
 * Builds a paged flow of MyAppItem rows from StorePagingSource and keeps the last flow, cached in
 * viewModelScope, for reuse.
 */
package viewmodel

import androidx.lifecycle.*
import androidx.paging.*
import app.elamalmarket.android.network.models.myApps.MyAppItem
import kotlinx.coroutines.flow.Flow
import repository.MyAppsRepository

class MyAppsViewModel(private val repository: MyAppsRepository) : ViewModel() {
    private var apps: Pair<String, Flow<PagingData<MyAppItem>>>? = null

    fun apps(url: String, auth: String): Flow<PagingData<MyAppItem>> {
        // The cache key is url and auth joined, so a repeat call with the same pair returns the
        // same flow instead of a new Pager.
        apps?.let { (key, flow) -> if (key == url + auth) return flow }
        return Pager(PagingConfig(PAGE_SIZE)) {
            StorePagingSource<MyAppItem>(null) { page -> repository.getApps(pagedUrl(url, page), auth) }
        }.flow.cachedIn(viewModelScope).also { apps = url + auth to it }
    }
}
