package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import kotlinx.coroutines.launch
import repository.PaymentsRepository

class PaymentsViewModel : ViewModel() {
    lateinit var repository: PaymentsRepository

    lateinit var liveData1: MutableLiveData<Any?>
    lateinit var liveData2: MutableLiveData<Any?>
    lateinit var liveData3: MutableLiveData<Any?>
    lateinit var liveData4: MutableLiveData<Any?>

    fun getPaymentMethods(url: String) = viewModelScope.launch {
        liveData1.value = Resource.Loading
        liveData1.value = repository.getPaymentMethods(url)
    }
}
