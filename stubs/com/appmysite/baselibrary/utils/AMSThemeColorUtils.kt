// Stand-in for the outside base library's AMSThemeColorUtils: its light theme's colours.
package com.appmysite.baselibrary.utils

import androidx.compose.ui.graphics.Color

object AMSThemeColorUtils {
    val defaultPrimaryColor = Color(0xFF1A1A1A)
    val defaultSecondaryColor = Color(0xFF6D6D6D)
    val homeBlockColor = Color.White
    val homeSepartor = Color(0xFFE4E4E4)
}
