package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ProfileRepository(val api: ApiInterface) : BaseRepository()
