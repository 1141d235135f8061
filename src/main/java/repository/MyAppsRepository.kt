package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class MyAppsRepository(val api: ApiInterface) : BaseRepository()
