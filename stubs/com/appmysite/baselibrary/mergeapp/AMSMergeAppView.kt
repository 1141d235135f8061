// Stand-in for the outside base library's app list view ("my apps"): apps as a list or grid, and its reload button's handler.
package com.appmysite.baselibrary.mergeapp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appmysite.baselibrary.composeview.AMSPagingListView

class AMSMergeAppView(context: Context, attrs: AttributeSet?) : AMSPagingListView(context, attrs) {
    companion object {
        @JvmStatic
        fun b(appView: AMSMergeAppView, view: View) = appView.refresh()
    }
}
