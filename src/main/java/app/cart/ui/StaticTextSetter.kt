/*
 * Function object that writes each string it receives into target as its text.
 */
package app.cart.ui

import android.widget.TextView

open class StaticTextSetter(val target: TextView, kind: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        target.text = s
    }
}
