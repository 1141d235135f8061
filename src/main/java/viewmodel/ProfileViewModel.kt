/*
 * Sends profile update, password change and account deletion requests. Each one publishes the
 * repository's Resource to its own LiveData with no Loading step and returns the launch Job.
 * profileUpdated is never written here.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import kotlinx.coroutines.launch
import repository.ProfileRepository

class ProfileViewModel(private val repository: ProfileRepository) : ViewModel() {
    val profileUpdated = MutableLiveData<Boolean>()

    val updateProfileResponse = MutableLiveData<Resource<Any?>?>()
    val changePasswordResponse = MutableLiveData<Resource<Any?>?>()
    val deleteAccountResponse = MutableLiveData<Resource<Any?>?>()

    fun updateProfile(url: String, token: String, body: HashMap<String, String>) = viewModelScope.launch {
        updateProfileResponse.value = repository.updateProfile(url, token, body)
    }

    fun changePassword(url: String, token: String, body: HashMap<String, String>) = viewModelScope.launch {
        changePasswordResponse.value = repository.changePassword(url, token, body)
    }

    fun deleteAccount(url: String, token: String) = viewModelScope.launch {
        deleteAccountResponse.value = repository.deleteAccount(url, token)
    }
}
