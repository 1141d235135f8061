/*
 * Routes verification, login, registration, profile and auth-cookie requests through
 * LoginRepository, each result landing in its own LiveData. The four launch-based calls return
 * their Job. fetchData is suspend and sets authCookies.value directly, so it must run on the main
 * thread.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import kotlinx.coroutines.launch
import repository.LoginRepository

class UserProfileViewModel(private val repository: LoginRepository, application: Application) : AndroidViewModel(application) {
    val verifyUserResponse = MutableLiveData<Resource<Any?>?>()
    val registerResponse = MutableLiveData<Resource<Any?>?>()
    val loginResponse = MutableLiveData<Resource<Any?>?>()
    val userProfileResponse = MutableLiveData<Resource<Any?>?>()
    val authCookies = MutableLiveData<Resource<Any?>?>()

    fun verifyUser(url: String, email: String) = viewModelScope.launch {
        // Verification sends only the email, as a one-entry map under the key email.
        verifyUserResponse.value = repository.verifyUser(url, hashMapOf("email" to email))
    }

    fun login(url: String, body: HashMap<String, String>) = viewModelScope.launch {
        loginResponse.value = repository.login(url, body)
    }

    fun register(url: String, body: HashMap<String, String>) = viewModelScope.launch {
        registerResponse.value = repository.register(url, body)
    }

    fun getUserProfile(url: String, token: String) = viewModelScope.launch {
        userProfileResponse.value = repository.getUserProfile(url, token)
    }

    suspend fun fetchData(url: String, token: String) {
        authCookies.value = repository.getAuthCookies(url, token)
    }
}
