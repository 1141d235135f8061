/*
 * Loads default data through DefaultDataCall and publishes the wrapped result in LiveData.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.repository.*
import kotlinx.coroutines.launch

class DefaultErrorViewModel(private val repository: DefaultErrorRepository, application: Application) : AndroidViewModel(application) {
    val defaultData = MutableLiveData<Resource<DefaultData>>()

    fun fetchDefaultData(url: String) {
        // The repository both wraps the call with safeApiCall and acts as the call's data source;
        // no loading state is posted first.
        viewModelScope.launch { defaultData.value = repository.safeApiCall { DefaultDataCall(repository, url)() } }
    }
}
