/*
 * A repository exposing the API interface that the default-data and dashboard calls read.
 */
package app.repository

import base.BaseRepository
import app.elamalmarket.android.network.ApiInterface

class DefaultErrorRepository(
    val api: ApiInterface
) : BaseRepository()
