// Stand-in for the outside base library's AMSFontUtils: the store's downloaded fonts (none until set), else the system's.
package com.appmysite.baselibrary.utils

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

object AMSFontUtils {
    var headingTypeface: Typeface? = null
    var paragraphTypeface: Typeface? = null

    val hasDynamicFonts get() = headingTypeface != null || paragraphTypeface != null
    val currentParagraphFont get() = paragraphTypeface?.let { FontFamily(it) }
    val reviewScreenFont get() = headingTypeface?.let { FontFamily(it) } ?: FontFamily.Default

    @JvmStatic
    fun getCurrentHeadingTypeface() = headingTypeface ?: Typeface.DEFAULT_BOLD

    @JvmStatic
    fun getCurrentParagraphTypeface() = paragraphTypeface ?: Typeface.DEFAULT
}
