/*
 * Loads orders into the orders LiveData, publishing Loading first and then the repository's
 * Resource. The returned Job lets a caller cancel or await the load.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.order.Order
import kotlinx.coroutines.launch
import repository.MyOrdersRepository

class MyOrdersViewModel(private val repository: MyOrdersRepository) : ViewModel() {
    val orders = MutableLiveData<Resource<ArrayList<Order>>>()

    fun getOrders(url: String, auth: String) = viewModelScope.launch {
        orders.value = Resource.Loading
        orders.value = repository.getOrders(url, auth)
    }
}
