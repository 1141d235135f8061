// Stand-in for the outside base library's title bar: left button, title and right buttons, taps to its listener.
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.*
import com.appmysite.baselibrary.utils.AMSThemeColorUtils

class AMSTitleBar(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    enum class LeftButtonType(val label: String, val icon: ImageVector) {
        BACK("Back", Icons.AutoMirrored.Filled.ArrowBack),
        MENU("Menu", Icons.Filled.Menu),
    }

    enum class RightButtonType(val label: String, val icon: ImageVector) {
        WISH("Wishlist", Icons.Filled.FavoriteBorder),
        PROFILE_ICON("Profile", Icons.Filled.Person),
        CART("Cart", Icons.Filled.ShoppingCart),
    }

    interface TitleBarListener {
        fun onLeftButtonClick(type: LeftButtonType)
        fun onRightButtonClick(type: RightButtonType)
    }

    private var titleText by mutableStateOf("")
    private var leftType by mutableStateOf(LeftButtonType.BACK)
    private var rightTypes by mutableStateOf(emptyList<RightButtonType>())
    private var listener: TitleBarListener? = null

    fun setTitle(title: String) {
        titleText = title
    }

    fun setLeftButton(type: LeftButtonType) {
        leftType = type
    }

    fun setRightButton(types: List<RightButtonType>) {
        rightTypes = types.toList()
    }

    fun setTitleBarListener(listener: TitleBarListener?) {
        this.listener = listener
    }

    @Composable
    private fun Button(icon: ImageVector, label: String, onClick: () -> Unit) = IconButton(onClick) {
        Icon(icon, label, tint = AMSThemeColorUtils.defaultPrimaryColor)
    }

    @Composable
    override fun Content() = Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        val left = leftType
        Button(left.icon, left.label) { listener?.onLeftButtonClick(left) }
        Text(titleText, Modifier.weight(1f).padding(horizontal = 8.dp), AMSThemeColorUtils.defaultPrimaryColor, 18.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        for (type in rightTypes) Button(type.icon, type.label) { listener?.onRightButtonClick(type) }
    }
}
