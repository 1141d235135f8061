// Stand-in for the outside base library's colour model: a colour setting of the store's design,
// one colour (solid) or several (a gradient drawn from top to bottom).
package com.appmysite.baselibrary.model

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

data class AMSColorModel(val colors: List<Int>) {
    /** The fill for a view's background, or null when the setting holds no colour. */
    fun toDrawable(): Drawable? = when (colors.size) {
        0 -> null
        1 -> GradientDrawable().also { it.setColor(colors[0]) }
        else -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray())
    }
}
