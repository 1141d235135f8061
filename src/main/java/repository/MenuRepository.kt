package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class MenuRepository(val api: ApiInterface) : BaseRepository()
