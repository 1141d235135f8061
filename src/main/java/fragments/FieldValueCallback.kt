/*
 * Writes a form value into a checkout field's text, converting it by selector: for 18 and 9 a list
 * joined with ", ", for 20 and 11 a Boolean stored as "1" or empty, and otherwise the value taken
 * as a String.
 */
package fragments

import app.elamalmarket.android.network.models.checkoutFields.CustomCheckoutField

class FieldValueCallback(val field: CustomCheckoutField.CustomField, val selector: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        field.fieldText = when (selector) {
            18, 9 -> (value as List<*>).joinToString(", ")
            20, 11 -> if (value as Boolean) "1" else ""
            else -> value as String
        }
    }
}
