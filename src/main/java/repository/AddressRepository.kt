/*
 * Holds the network API for BaseRepository helpers and declares no calls itself.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class AddressRepository(val api: ApiInterface) : BaseRepository()
