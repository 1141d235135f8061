/*
 * Holds the network API for BaseRepository helpers and declares no calls.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class ProductCategoryRepository(val api: ApiInterface) : BaseRepository()
