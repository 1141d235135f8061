package app.cart.ui

import androidx.compose.ui.graphics.Color

/** A screen that draws option rows (a multiselect field's checkboxes, CartActionHandler kind 1) in its colours. */
interface OptionsHost {
    val textColor: Color
    val backgroundColor: Color
}
