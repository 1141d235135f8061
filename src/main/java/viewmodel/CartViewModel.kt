package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.cart.CouponModelElement
import kotlinx.coroutines.launch
import repository.CartRepository

class CartViewModel(private val repository: CartRepository) : ViewModel() {
    private val _coupons = MutableLiveData<Resource<ArrayList<CouponModelElement>>>()

    /** The coupons the store offers: Loading, then the store's answer. */
    val coupons: LiveData<Resource<ArrayList<CouponModelElement>>> = _coupons

    fun getCoupons(url: String) = viewModelScope.launch {
        _coupons.value = Resource.Loading
        _coupons.value = repository.getCoupons(url)
    }
}
