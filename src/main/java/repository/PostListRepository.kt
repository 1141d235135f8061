package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class PostListRepository(val api: ApiInterface) : BaseRepository()
