/*
 * Publishes the home dashboard and wishlist results as Resource values in LiveData for a screen to
 * observe. Each call runs in viewModelScope and writes the values from that coroutine.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.dao.AsyncDashboardDao
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.asyncDashboard.AsyncDashboard
import kotlinx.coroutines.*
import repository.HomeRepository

class HomeViewModel(private val repository: HomeRepository) : ViewModel() {
    val dashboard = MutableLiveData<Resource<AsyncDashboard>>()

    val wishlist = MutableLiveData<Resource<ArrayList<String>>>()

    fun loadDashboard(dao: AsyncDashboardDao, url: String?) {
        viewModelScope.launch {
            dashboard.value = Resource.Loading
            val cached = withContext(Dispatchers.IO) { dao.getDashboard() }
            // A stored dashboard wins over the network. With nothing stored and a null url, a
            // Failure with a fixed message is published and no request is made.
            dashboard.value = when {
                cached != null -> Resource.Success(cached.data)
                url != null -> repository.getAsyncDashboard(url)
                else -> Resource.Failure(false, null, ErrorBody("The store names no dashboard address."))
            }
        }
    }

    fun updateWishlist(url: String, token: String, productId: String, add: Boolean) {
        viewModelScope.launch { wishlist.value = repository.updateWishlist(url, token, productId, add) }
    }
}
