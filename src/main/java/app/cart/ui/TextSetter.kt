/*
 * Writes a translated string onto its TextView in the same way for every kind.
 */
package app.cart.ui

import android.widget.TextView

/**
 * Sets resolved language-model text onto a view.
 */
class TextSetter(val target: TextView, val kind: Int) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {

    /**
     * Every kind, listed or not, ends in the same setText call, so kind does not change the
     * result.
     */
    override fun invoke(s: String) {
        when (kind) {
            0 -> target.setText(s)
            1 -> target.setText(s)
            2 -> target.setText(s)
            3 -> target.setText(s)
            4 -> target.setText(s)
            5 -> target.setText(s)
            6 -> target.setText(s)
            7 -> target.setText(s)
            8 -> target.setText(s)
            9 -> target.setText(s)
            10 -> target.setText(s)
            11 -> target.setText(s)
            else -> target.setText(s)
        }
    }
}
