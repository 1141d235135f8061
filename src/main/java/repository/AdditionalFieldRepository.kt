/*
 * Holds the network API for the inherited BaseRepository helpers and declares no calls of its own.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class AdditionalFieldRepository(val api: ApiInterface) : BaseRepository()
