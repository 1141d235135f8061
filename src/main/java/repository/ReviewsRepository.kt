package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ReviewsRepository(val api: ApiInterface) : BaseRepository()
