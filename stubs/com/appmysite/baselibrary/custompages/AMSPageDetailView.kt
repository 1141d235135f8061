// Stand-in for the outside base library's page detail view: a web view showing one page, and its reload button's handler.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

class AMSPageDetailView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    companion object {
        @JvmStatic
        fun c(pageView: AMSPageDetailView, view: View) = pageView.reload()
    }
}
