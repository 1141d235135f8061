// Stand-in for Material's clear-text end icon of a text field (known here only by its shortened
// name): the field it clears, and q(), which shows the icon only while the field holds text.
package com.google.android.material.textfield

import android.widget.EditText

class c_2(private val layout: TextInputLayout) {
    /** The field whose text the icon clears; null until the layout has one. */
    @JvmField
    val i: EditText? = layout.editText

    fun q() {
        layout.isEndIconVisible = !i?.text.isNullOrEmpty()
    }
}
