package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ApplyCouponRepository(val api: ApiInterface) : BaseRepository()
