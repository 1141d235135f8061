// Stand-in for the outside base library's AMSThemeColorUtils: the theme colours the app's screens
// paint their texts, blocks and separators with (the library's light theme).
package com.appmysite.baselibrary.utils

import androidx.compose.ui.graphics.Color

object AMSThemeColorUtils {
    /** Main text colour. */
    val defaultPrimaryColor = Color(0xFF1A1A1A)

    /** Secondary text colour: counts, struck prices, captions. */
    val defaultSecondaryColor = Color(0xFF6D6D6D)

    /** Background of the blocks on the home screen and of dialogs. */
    val homeBlockColor = Color(0xFFFFFFFF)

    /** Border and separator lines between blocks. */
    val homeSepartor = Color(0xFFE4E4E4)
}
