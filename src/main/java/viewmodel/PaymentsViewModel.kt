/*
 * Loads payment methods into paymentMethods, publishing Loading first. repository and
 * paymentMethods are lateinit, so a caller must assign both before getPaymentMethods or it throws
 * UninitializedPropertyAccessException.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import kotlinx.coroutines.launch
import repository.PaymentsRepository

class PaymentsViewModel : ViewModel() {
    lateinit var repository: PaymentsRepository

    lateinit var paymentMethods: MutableLiveData<Any?>
    lateinit var liveData2: MutableLiveData<Any?>
    lateinit var liveData3: MutableLiveData<Any?>
    lateinit var liveData4: MutableLiveData<Any?>

    fun getPaymentMethods(url: String) = viewModelScope.launch {
        paymentMethods.value = Resource.Loading
        paymentMethods.value = repository.getPaymentMethods(url)
    }
}
