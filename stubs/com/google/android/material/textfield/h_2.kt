// Stand-in for Material's dropdown end icon of a text field (known here only by its shortened name):
// u() opens the field's list of choices, or closes it when it is open.
package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

class h_2(private val field: AutoCompleteTextView) {
    fun u() {
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}
