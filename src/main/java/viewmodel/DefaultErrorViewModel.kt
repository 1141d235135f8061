package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repository.DefaultErrorRepository

class DefaultErrorViewModel(private val repository: DefaultErrorRepository, application: Application) : AndroidViewModel(application)
