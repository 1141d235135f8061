// Stand-in for Material's clear-text end icon delegate (known here only by its shortened name).
package com.google.android.material.textfield

class c_2(private val layout: TextInputLayout) {
    @JvmField
    val i = layout.editText

    fun q() {
        layout.isEndIconVisible = !i?.text.isNullOrEmpty()
    }
}
