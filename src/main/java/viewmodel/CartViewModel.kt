/*
 * Fetches coupons and publishes the result in LiveData; no loading state is posted, so observers
 * see only the finished Resource.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.cart.CouponModelElement
import kotlinx.coroutines.launch
import repository.CartRepository

class CartViewModel(private val repository: CartRepository) : ViewModel() {
    val coupons = MutableLiveData<Resource<ArrayList<CouponModelElement>>>()

    fun getCoupons(url: String) = viewModelScope.launch { coupons.value = repository.getCoupons(url) }
}
