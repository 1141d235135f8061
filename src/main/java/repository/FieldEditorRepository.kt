/*
 * Fetches checkout field definitions and the country list, each with default headers and wrapped
 * by safeApiCall; FieldEditorViewModel loads countries first.
 */
package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class FieldEditorRepository(val api: ApiInterface) : BaseRepository() {
    suspend fun getCheckoutFields(url: String) = safeApiCall { api.getCheckoutFields(url, getHeaders()) }

    suspend fun getCountries(url: String) = safeApiCall { api.getCountries(url, getHeaders()) }
}
