/*
 * Gives the Material Icon composable a fixed JVM name so Java code can call it.
 */
@file:JvmName("IconKt")

package app.common

import androidx.compose.material.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A null modifier falls back to the empty Modifier. The default tint is the current content color
 * with the current content alpha applied.
 */
@Composable
@JvmName("Icon_ww6aTOc")
fun JavaIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
