/*
 * Supplies the text and background Compose colors an implementer draws with.
 */
package app.cart.ui

import androidx.compose.ui.graphics.Color

interface OptionsHost {
    val textColor: Color
    val backgroundColor: Color
}
