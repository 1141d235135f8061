package app.cart.ui

import android.widget.Button

/**
 * Puts the language model's text onto a button; the kind names the button (0 the confirmation
 * dialog's Yes, 1 its No) and every kind sets the text the same way.
 */
class ButtonTextSetter(val button: Button, val kind: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        button.text = s
    }
}
