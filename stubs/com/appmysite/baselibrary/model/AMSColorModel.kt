// Stand-in for the outside base library's colour model: one colour (solid) or several (a top-to-bottom gradient).
package com.appmysite.baselibrary.model

import android.graphics.drawable.GradientDrawable

data class AMSColorModel(val colors: List<Int>) {
    fun toDrawable() = when (colors.size) {
        0 -> null
        1 -> GradientDrawable().apply { setColor(this@AMSColorModel.colors[0]) }
        else -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray())
    }
}
