package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

/** The checkout field editor's calls: the store's checkout fields and its countries with their states. */
class FieldEditorRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getCheckoutFields(url: String) = safeApiCall { api.getCheckoutFields(url, getHeaders()) }

    suspend fun getCountries(url: String) = safeApiCall { api.getCountries(url, getHeaders()) }
}
