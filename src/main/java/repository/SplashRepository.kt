package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class SplashRepository(val api: ApiInterface) : BaseRepository()
