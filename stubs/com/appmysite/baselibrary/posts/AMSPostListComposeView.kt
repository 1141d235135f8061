// Stand-in for the outside base library's post list view: the posts handed to it as a list or grid.
package com.appmysite.baselibrary.posts

import android.content.Context
import android.util.AttributeSet
import com.appmysite.baselibrary.composeview.AMSPagingListView

class AMSPostListComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AMSPagingListView(context, attrs, defStyleAttr)
