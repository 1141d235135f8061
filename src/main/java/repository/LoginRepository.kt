package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class LoginRepository(val api: ApiInterface) : BaseRepository()
