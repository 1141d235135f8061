@file:JvmName("ColorKt")

package app.common

import androidx.compose.ui.graphics.*

@JvmName("toArgb_8_81llA")
fun javaToArgb(color: Color) = color.toArgb()
