package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class PageListRepository(val api: ApiInterface) : BaseRepository()
