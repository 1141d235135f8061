/*
 * Loads product details, variations and reviews into separate LiveData, each from its own
 * viewModelScope coroutine. Details and reviews publish Loading first; variations do not.
 * createOrder is a suspend call that returns its result straight to the caller.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.asyncDashboard.Value
import app.elamalmarket.android.network.models.reviewRating.ReviewRatingData
import kotlinx.coroutines.launch
import repository.ProductDetailsRepository

class ProductDetailsViewModel(private val repository: ProductDetailsRepository) : ViewModel() {
    @JvmField
    val flagState = MutableLiveData(false)

    val productDetails = MutableLiveData<Resource<Value>>()
    val variations = MutableLiveData<Resource<ArrayList<Value>>>()
    val reviews = MutableLiveData<Resource<ArrayList<ReviewRatingData>>>()

    fun fetchProductDetails(url: String) = viewModelScope.launch {
        productDetails.value = Resource.Loading
        productDetails.value = repository.getProductDetails(url)
    }

    fun fetchVariations(url: String) = viewModelScope.launch {
        variations.value = repository.getProductVariations(url)
    }

    fun fetchReviews(url: String, body: HashMap<String, Any?>) = viewModelScope.launch {
        reviews.value = Resource.Loading
        reviews.value = repository.getProductReviews(url, body)
    }

    /**
     * CreateOrderCall is built and invoked inside the lambda given to safeApiCall, and what
     * safeApiCall returns is the result.
     */
    suspend fun createOrder(url: String, auth: String, body: HashMap<String, Any?>) =
        repository.safeApiCall { app.repository.CreateOrderCall(repository, url, auth, body)() }
}
