package viewmodel

import androidx.lifecycle.ViewModel
import repository.CartRepository

class CartViewModel(private val repository: CartRepository) : ViewModel()
