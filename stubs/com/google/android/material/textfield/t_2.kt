// Stand-in for Material's password-toggle end icon of a text field (known here only by its shortened
// name): the field it masks and reveals, and q(), which shows the icon activated while the password
// is visible.
package com.google.android.material.textfield

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

class t_2(private val layout: TextInputLayout) {
    /** The password field; null until the layout has one. */
    @JvmField
    val f: EditText? = layout.editText

    fun q() {
        val shown = f != null && f.transformationMethod !is PasswordTransformationMethod
        layout.setEndIconActivated(shown)
        layout.setEndIconContentDescription(if (shown) "Hide password" else "Show password")
    }
}
