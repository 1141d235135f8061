package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.elamalmarket.android.dao.AsyncDashboardDao
import app.elamalmarket.android.network.ErrorBody
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.asyncDashboard.AsyncDashboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.HomeRepository

class HomeViewModel(private val repository: HomeRepository) : ViewModel() {
    /** The home screen's dashboard: Loading, then the dashboard or the failure. */
    val dashboard = MutableLiveData<Resource<AsyncDashboard>>()

    /** The store's answer to the last wishlist change: the user's whole wishlist, or the failure. */
    val wishlist = MutableLiveData<Resource<ArrayList<String>>>()

    /**
     * The dashboard the start left in the cache [dao]; when none is cached, the store's at [url]
     * (a failure when the default data names no dashboard address).
     */
    fun loadDashboard(dao: AsyncDashboardDao, url: String?) {
        viewModelScope.launch {
            dashboard.value = Resource.Loading
            val cached = withContext(Dispatchers.IO) { dao.getDashboard() }
            dashboard.value = when {
                cached != null -> Resource.Success(cached.data)
                url != null -> repository.getAsyncDashboard(url)
                else -> Resource.Failure(false, null, ErrorBody("The store names no dashboard address."))
            }
        }
    }

    /** Sends a wishlist change of [productId] to the store at [url] for the user of [token]. */
    fun updateWishlist(url: String, token: String, productId: String, add: Boolean) {
        viewModelScope.launch { wishlist.value = repository.updateWishlist(url, token, productId, add) }
    }
}
