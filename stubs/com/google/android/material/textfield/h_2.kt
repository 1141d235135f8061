// Stand-in for Material's dropdown end icon delegate (known here only by its shortened name): u() opens or closes its list.
package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

class h_2(private val field: AutoCompleteTextView) {
    fun u() = if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
}
