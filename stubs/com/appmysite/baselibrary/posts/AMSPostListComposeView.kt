// Stand-in for the outside base library's post list view: posts as a list or grid.
package com.appmysite.baselibrary.posts

import android.content.Context
import android.util.AttributeSet
import com.appmysite.baselibrary.composeview.AMSPagingListView

class AMSPostListComposeView(context: Context, attrs: AttributeSet?) : AMSPagingListView(context, attrs)
