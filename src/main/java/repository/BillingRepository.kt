/*
 * Holds the network API for BaseRepository helpers and adds no calls.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class BillingRepository(val api: ApiInterface) : BaseRepository()
