// Stand-in for the outside base library's AmsComposeView: a ComposeView filled with setContent.
package com.appmysite.baselibrary.composeview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.*
import androidx.compose.ui.platform.AbstractComposeView
import com.appmysite.baselibrary.model.AMSColorModel

open class AmsComposeView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    private var callerContent by mutableStateOf<(@Composable () -> Unit)?>(null)

    fun setContent(content: @Composable () -> Unit) {
        callerContent = content
        if (isAttachedToWindow) createComposition()
    }

    fun createBackgroundColor(colorModel: AMSColorModel) {
        colorModel.toDrawable()?.let { background = it }
    }

    @Composable
    override fun Content() {
        callerContent?.invoke()
    }
}
