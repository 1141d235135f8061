package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import repository.LoginRepository

class UserProfileViewModel(private val repository: LoginRepository, application: Application) : AndroidViewModel(application)
