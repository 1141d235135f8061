package app.cart.ui

import android.widget.EditText

/**
 * What the form runs for the focused field when the focus moves on or the form is saved: hands the
 * field's text to [onValue]. [kind] 0 marks a typed field (text, password, text area).
 */
class FocusedFieldCallback(val editText: EditText, val onValue: (String) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        onValue(editText.text.toString())
    }
}
