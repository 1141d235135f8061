/*
 * Hands the edit text's current text to onValue whenever it is invoked.
 */
package app.cart.ui

import android.widget.EditText

class FocusedFieldCallback(val editText: EditText, val onValue: (String) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        onValue(editText.text.toString())
    }
}
