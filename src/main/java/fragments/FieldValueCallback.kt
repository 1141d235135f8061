package fragments

import app.elamalmarket.android.network.models.checkoutFields.CustomCheckoutField

/**
 * Writes what the user entered or chose into [field]. The [selector] names the field's type and
 * section (d_2 kind 23): a multiselect (18 billing, 9 shipping) gets the chosen names, a checkbox
 * (20, 11) its checked state, every other type the text or the option chosen.
 */
class FieldValueCallback(val field: CustomCheckoutField.CustomField, val selector: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        field.fieldText = when (selector) {
            18, 9 -> (value as List<*>).joinToString(", ")
            20, 11 -> if (value as Boolean) "1" else ""
            else -> value as String
        }
    }
}
