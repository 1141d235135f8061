package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class CustomPageRepository(val api: ApiInterface) : BaseRepository()
