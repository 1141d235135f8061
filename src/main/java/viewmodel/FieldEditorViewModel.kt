/*
 * Loads countries and checkout fields, then fills each field from saved input or from the user
 * profile before publishing the result.
 */
package viewmodel

import androidx.lifecycle.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.checkoutFields.CheckoutFieldData
import app.elamalmarket.android.network.models.countries.Country
import app.elamalmarket.android.network.models.userProfile.UserProfileData
import kotlinx.coroutines.launch
import repository.FieldEditorRepository

class FieldEditorViewModel(private val repository: FieldEditorRepository) : ViewModel() {
    val checkoutFields = MutableLiveData<Resource<CheckoutFieldData>>()

    /**
     * The country list is replaced only on a successful countries response, so a failure keeps the
     * previous list; only this class can replace it.
     */
    var countries = ArrayList<Country>()
        private set

    fun loadForm(fieldsUrl: String, countriesUrl: String, saved: CheckoutFieldData?, profile: UserProfileData?) =
        viewModelScope.launch {
            (repository.getCountries(countriesUrl) as? Resource.Success)?.let { countries = it.value }
            // Countries are awaited first, so they are already set when checkoutFields is
            // published.
            val result = repository.getCheckoutFields(fieldsUrl)
            if (result is Resource.Success) {
                // Saved billing and shipping fields are merged so that a key can match in either
                // group.
                val before = saved?.checkout_billing_fields.orEmpty() + saved?.checkout_shipping_fields.orEmpty()
                val fields = result.value.checkout_billing_fields.orEmpty() + result.value.checkout_shipping_fields.orEmpty()
                for (field in fields) {
                    val key = field.key.orEmpty()
                    // The first saved field with the same key wins if its text is non-empty, then
                    // a profile value chosen by key suffix, then an empty string; for example,
                    // billing_email with empty saved text takes the profile email.
                    field.fieldText = before.firstOrNull { it.key == key }?.fieldText?.ifEmpty { null } ?: when {
                        key.endsWith("first_name") -> profile?.first_name
                        key.endsWith("last_name") -> profile?.last_name
                        key.endsWith("email") -> profile?.email
                        else -> null
                    }.orEmpty()
                }
            }
            // Fields were filled in place, so the posted Success carries them, and other results
            // are posted unchanged.
            checkoutFields.value = result
        }
}
