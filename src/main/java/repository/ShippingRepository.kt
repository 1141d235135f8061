package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ShippingRepository(val api: ApiInterface) : BaseRepository()
