package viewmodel

import androidx.lifecycle.ViewModel
import repository.ProductListRepository

/**
 * Holds a ProductListRepository but exposes no state or calls.
 */
class SearchResultsViewModel(private val repository: ProductListRepository) : ViewModel()
