// Stand-in for the outside base library's page list view: the paging items of pages, as a list or a grid.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.appmysite.baselibrary.composeview.*

class AMSPageListView(context: Context, attrs: AttributeSet?) : AmsComposeView(context, attrs) {
    private var pages by mutableStateOf<LazyPagingItems<*>?>(null)
    private var mode by mutableStateOf(MODE_LIST)
    var onItemClick: ((Any) -> Unit)? = null

    @JvmOverloads
    fun createPagePagingList(items: LazyPagingItems<*>, mode: Int = MODE_LIST) {
        pages = items
        this.mode = mode
    }

    @Composable
    override fun Content() = Box(Modifier.fillMaxSize()) {
        super.Content()
        pages?.let { PagingItemList(it, mode == MODE_GRID, null, onItemClick) }
    }

    companion object {
        const val MODE_LIST = 0
        const val MODE_GRID = 1
    }
}
