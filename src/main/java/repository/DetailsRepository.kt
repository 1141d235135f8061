/*
 * Carries the API and the app database for BookmarkRepository's bookmark call, and declares no
 * calls.
 */
package repository

import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class DetailsRepository(val api: ApiInterface, val database: AppDatabase) : BaseRepository()
