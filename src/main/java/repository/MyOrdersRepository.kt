package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class MyOrdersRepository(val api: ApiInterface) : BaseRepository()
