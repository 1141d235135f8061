// Stand-in for the outside base library's floating button: the handler of a tap on it.
package com.appmysite.baselibrary.floatingIcon

import android.view.View

object AMSFloatingView {
    @JvmStatic
    fun b(action: kotlin.jvm.functions.Function0<*>, view: View) {
        action()
    }
}
