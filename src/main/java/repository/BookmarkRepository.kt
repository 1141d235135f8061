package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class BookmarkRepository(val api: ApiInterface) : BaseRepository()
