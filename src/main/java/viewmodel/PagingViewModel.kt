package viewmodel

import androidx.lifecycle.ViewModel
import repository.PageListRepository

class PagingViewModel(private val repository: PageListRepository) : ViewModel()
