package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ProductDetailsRepository(val api: ApiInterface) : BaseRepository()
