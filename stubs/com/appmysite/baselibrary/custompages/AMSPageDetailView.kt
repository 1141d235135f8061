// Stand-in for the outside base library's page detail view: a web view showing one page, and the
// handler of its reload button.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

class AMSPageDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {
    companion object {
        /** The reload button: loads the page again. */
        @JvmStatic
        fun c(pageView: AMSPageDetailView, view: View) {
            pageView.reload()
        }
    }
}
