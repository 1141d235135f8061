package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class HomeRepository(val api: ApiInterface) : BaseRepository()
