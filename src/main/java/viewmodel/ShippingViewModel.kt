/*
 * Loads shipping methods for the given request body. It publishes Loading before the repository's
 * Resource, so an observer can show progress while the request runs.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.shipping.ShippingMethod
import kotlinx.coroutines.launch
import repository.ShippingRepository

class ShippingViewModel(private val repository: ShippingRepository) : ViewModel() {
    val shippingMethods = MutableLiveData<Resource<ArrayList<ShippingMethod>>>()

    fun getShippingMethods(url: String, body: HashMap<String, Any?>) = viewModelScope.launch {
        shippingMethods.value = Resource.Loading
        shippingMethods.value = repository.getShippingMethods(url, body)
    }
}
