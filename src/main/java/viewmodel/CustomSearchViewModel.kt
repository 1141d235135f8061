/*
 * ViewModel that holds its repository and declares no behaviour.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.CustomSearchRepository

class CustomSearchViewModel(private val repository: CustomSearchRepository) : ViewModel()
