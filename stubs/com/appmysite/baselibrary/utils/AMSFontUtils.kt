// Stand-in for the outside base library's AMSFontUtils: the heading and paragraph fonts the app's
// screens use, as platform typefaces for views and as font families for Compose text.
package com.appmysite.baselibrary.utils

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

object AMSFontUtils {
    /** The heading font downloaded for the store, or null while the app uses its built-in fonts. */
    var headingTypeface: Typeface? = null

    /** The paragraph font downloaded for the store, or null while the app uses its built-in fonts. */
    var paragraphTypeface: Typeface? = null

    /** Whether a downloaded font is in use, so that views should be given the current typefaces. */
    val hasDynamicFonts: Boolean
        get() = headingTypeface != null || paragraphTypeface != null

    /** The paragraph font for Compose text, or null when no downloaded paragraph font is in use. */
    val currentParagraphFont: FontFamily?
        get() = paragraphTypeface?.let { FontFamily(it) }

    /** The font of the review screens: the downloaded heading font, else the default family. */
    val reviewScreenFont: FontFamily
        get() = headingTypeface?.let { FontFamily(it) } ?: FontFamily.Default

    /** The typeface for headings: the downloaded one, else the bold system font. */
    @JvmStatic
    fun getCurrentHeadingTypeface(): Typeface = headingTypeface ?: Typeface.DEFAULT_BOLD

    /** The typeface for body text: the downloaded one, else the system font. */
    @JvmStatic
    fun getCurrentParagraphTypeface(): Typeface = paragraphTypeface ?: Typeface.DEFAULT
}
