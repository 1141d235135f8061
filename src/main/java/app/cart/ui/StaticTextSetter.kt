package app.cart.ui

import android.widget.TextView

/**
 * Puts the language model's text for a fixed label onto its view; the kind names the label
 * (2 the confirmation dialog's title, 3 its message) and every kind sets the text the same way.
 */
class StaticTextSetter(val target: TextView, val kind: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        target.text = s
    }
}
