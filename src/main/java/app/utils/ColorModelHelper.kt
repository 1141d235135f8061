/*
 * Collects every #RRGGBB or #AARRGGBB code found in the text, in order, into an AMSColorModel. A
 * 7-digit code such as "#FF00001" matches neither form, and null text gives an empty list.
 */
package app.utils

import android.graphics.Color
import com.appmysite.baselibrary.model.AMSColorModel

object ColorModelHelper {
    private val hexColor = Regex("#(?:[0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?![0-9a-fA-F])")

    @JvmStatic
    fun toColorModel(text: String?) = AMSColorModel(hexColor.findAll(text.orEmpty()).map { Color.parseColor(it.value) }.toList())
}
