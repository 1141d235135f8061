/*
 * Sends a bookmark request and exposes its progress and result through LiveData.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.Resource
import kotlinx.coroutines.launch
import repository.BookmarkRepository

class BookmarkViewModel(private val repository: BookmarkRepository) : ViewModel() {
    val bookmarkResponse = MutableLiveData<Resource<ArrayList<Any?>?>>()

    fun addBookmark(url: String, auth: String, postIds: ArrayList<Any?>, database: AppDatabase) {
        // Loading is set before launching so observers see it first; the launched result then
        // replaces it on the main thread that viewModelScope uses.
        bookmarkResponse.value = Resource.Loading
        viewModelScope.launch { bookmarkResponse.value = repository.addBookmark(url, auth, postIds, database) }
    }
}
