// Stand-in for Material's password-toggle end icon delegate (known here only by its shortened name).
package com.google.android.material.textfield

import android.text.method.PasswordTransformationMethod

class t_2(private val layout: TextInputLayout) {
    @JvmField
    val f = layout.editText

    fun q() {
        val shown = f != null && f.transformationMethod !is PasswordTransformationMethod
        layout.setEndIconActivated(shown)
        layout.endIconContentDescription = if (shown) "Hide password" else "Show password"
    }
}
