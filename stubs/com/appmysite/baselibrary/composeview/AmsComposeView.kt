// Stand-in for the outside base library's AmsComposeView: a ComposeView that callers fill with
// setContent and can paint with a colour setting of the store's design.
package com.appmysite.baselibrary.composeview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.appmysite.baselibrary.model.AMSColorModel

open class AmsComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var callerContent by mutableStateOf<(@Composable () -> Unit)?>(null)

    /** Shows [content] in this view in place of what it showed before. */
    fun setContent(content: @Composable () -> Unit) {
        callerContent = content
        if (isAttachedToWindow) createComposition()
    }

    /** Paints the view's background with [colorModel]; a setting without colours changes nothing. */
    fun createBackgroundColor(colorModel: AMSColorModel) {
        colorModel.toDrawable()?.let { background = it }
    }

    @Composable
    override fun Content() {
        callerContent?.invoke()
    }
}
