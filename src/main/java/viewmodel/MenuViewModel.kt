/*
 * Loads the custom menu into menuResponse from a viewModelScope coroutine. Category requests go
 * straight to the repository, for callers that already run in a coroutine.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.customMenu.CustomMenu
import kotlinx.coroutines.launch
import repository.MenuRepository

class MenuViewModel(private val repository: MenuRepository) : ViewModel() {
    val menuResponse = MutableLiveData<Resource<CustomMenu>>()

    fun getMenu(url: String) {
        viewModelScope.launch { menuResponse.value = repository.getMenu(url) }
    }

    suspend fun fetchCategories(url: String) = repository.getCategories(url)
}
