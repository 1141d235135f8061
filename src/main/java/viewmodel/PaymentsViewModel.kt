package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.PaymentsRepository

class PaymentsViewModel : ViewModel() {
    lateinit var repository: PaymentsRepository
    lateinit var liveData1: MutableLiveData<Any?>
    lateinit var liveData2: MutableLiveData<Any?>
    lateinit var liveData3: MutableLiveData<Any?>
    lateinit var liveData4: MutableLiveData<Any?>
}
