// Stand-in for the outside base library's title bar: a left button (back by default, or the menu),
// the screen's title and the right buttons set on it; taps on the buttons go to its listener.
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.AbstractComposeView
import com.appmysite.baselibrary.utils.AMSThemeColorUtils

class AMSTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    enum class LeftButtonType(val label: String, val icon: ImageVector) {
        BACK("Back", Icons.AutoMirrored.Filled.ArrowBack),
        MENU("Menu", Icons.Filled.Menu),
    }

    enum class RightButtonType(val label: String, val icon: ImageVector) {
        WISH("Wishlist", Icons.Filled.FavoriteBorder),
        PROFILE_ICON("Profile", Icons.Filled.Person),
        CART("Cart", Icons.Filled.ShoppingCart),
    }

    /** Told which button of the title bar was tapped. */
    interface TitleBarListener {
        fun onLeftButtonClick(type: LeftButtonType)
        fun onRightButtonClick(type: RightButtonType)
    }

    private var titleText by mutableStateOf("")
    private var leftType by mutableStateOf(LeftButtonType.BACK)
    private var rightTypes by mutableStateOf<List<RightButtonType>>(emptyList())
    private var listener: TitleBarListener? = null

    fun setTitle(title: String) {
        titleText = title
    }

    fun setLeftButton(type: LeftButtonType) {
        leftType = type
    }

    /** Shows [types] on the right, in their order, in place of the buttons shown before. */
    fun setRightButton(types: List<RightButtonType>) {
        rightTypes = types.toList()
    }

    fun setTitleBarListener(listener: TitleBarListener?) {
        this.listener = listener
    }

    @Composable
    override fun Content() {
        val color = AMSThemeColorUtils.defaultPrimaryColor
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            val left = leftType
            IconButton(onClick = { listener?.onLeftButtonClick(left) }) {
                Icon(left.icon, contentDescription = left.label, tint = color)
            }
            Text(
                titleText,
                Modifier.weight(1f).padding(horizontal = 8.dp),
                color = color,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            for (type in rightTypes) {
                IconButton(onClick = { listener?.onRightButtonClick(type) }) {
                    Icon(type.icon, contentDescription = type.label, tint = color)
                }
            }
        }
    }
}
