/*
 * Fetches default data and the async dashboard into LiveData. A successful dashboard is saved to
 * the local database with a timestamp. On a network failure, the last saved copy is served as a
 * Success instead.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.*
import app.elamalmarket.android.dao.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.asyncDashboard.AsyncDashboard
import app.elamalmarket.android.network.models.defaultData.DefaultData
import kotlinx.coroutines.*
import repository.SplashRepository

class SplashViewModel(private val repository: SplashRepository, application: Application) : AndroidViewModel(application) {
    val defaultData = MutableLiveData<Resource<DefaultData>>()
    val dashboard = MutableLiveData<Resource<AsyncDashboard>>()

    fun fetchDefaultData(url: String) {
        viewModelScope.launch { defaultData.value = repository.getDefaultData(url) }
    }

    fun fetchDashboard(url: String) {
        viewModelScope.launch {
            val result = repository.getAsyncDashboard(url)
            val dao = AppDatabase.getInstance(getApplication()).asyncDashboardDao()
            // The repository call runs first, outside this block; only the DAO write or read moves
            // to IO. A non-network failure, or a network failure with nothing saved, is published
            // as is.
            dashboard.value = withContext(Dispatchers.IO) {
                when {
                    result is Resource.Success -> result.also { dao.insertDashboard(DashboardEntity(data = it.value, savedAt = System.currentTimeMillis())) }
                    result is Resource.Failure && result.isNetworkError -> dao.getDashboard()?.let { Resource.Success(it.data) } ?: result
                    else -> result
                }
            }
        }
    }
}
