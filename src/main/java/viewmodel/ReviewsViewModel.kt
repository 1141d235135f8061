/*
 * Submits a review and publishes the repository's Resource to submitReviewResponse. productId is a
 * LiveData slot that this class never reads or writes.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.submitReview.SubmitReviewData
import kotlinx.coroutines.launch
import repository.ReviewsRepository

class ReviewsViewModel(private val repository: ReviewsRepository) : ViewModel() {
    val productId = MutableLiveData<Int>()

    val submitReviewResponse = MutableLiveData<Resource<SubmitReviewData>>()

    fun submitReview(url: String, auth: String, body: HashMap<String, Any?>) = viewModelScope.launch {
        submitReviewResponse.value = repository.submitReview(url, auth, body)
    }
}
