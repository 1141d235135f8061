@file:JvmName("ColorKt")

package app.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A Compose colour as an ARGB int, for Java callers (the library's toArgb-8_81llA can't be written in Java). */
@JvmName("toArgb_8_81llA")
fun javaToArgb(color: Color): Int = color.toArgb()
