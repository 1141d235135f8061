package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class PaymentsRepository(val api: ApiInterface) : BaseRepository()
