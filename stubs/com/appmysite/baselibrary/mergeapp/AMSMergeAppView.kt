// Stand-in for the outside base library's app list view (the "my apps" screen): the apps handed to it
// as a list or grid, and the handler of its reload button.
package com.appmysite.baselibrary.mergeapp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appmysite.baselibrary.composeview.AMSPagingListView

class AMSMergeAppView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AMSPagingListView(context, attrs, defStyleAttr) {
    companion object {
        /** The reload button: loads the app list again from its first page. */
        @JvmStatic
        fun b(appView: AMSMergeAppView, view: View) {
            appView.refresh()
        }
    }
}
