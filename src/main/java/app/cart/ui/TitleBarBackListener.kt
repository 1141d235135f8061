/*
 * Title bar listener that forwards left-button clicks to the fragment's handleLeftButton, passing
 * the fragment itself, and ignores right-button clicks.
 */
package app.cart.ui

import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class TitleBarBackListener(private val fragment: BaseFragment<*, *, *>) : AMSTitleBar.TitleBarListener {
    override fun onLeftButtonClick(type: AMSTitleBar.LeftButtonType) = fragment.handleLeftButton(type, fragment)

    override fun onRightButtonClick(type: AMSTitleBar.RightButtonType) = Unit
}
