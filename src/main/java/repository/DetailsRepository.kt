package repository

import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

/** The post details' store calls, and the local database where bookmarked posts are flagged. */
class DetailsRepository(val api: ApiInterface, val database: AppDatabase) : BaseRepository()
