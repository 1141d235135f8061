package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ProductListRepository(val api: ApiInterface) : BaseRepository()
