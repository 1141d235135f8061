// Stand-in for the outside base library's paging list views (products, posts, apps, pages): each
// shows the paging items handed to it as a list or a two-column grid, loading further pages as
// they are scrolled to.
package com.appmysite.baselibrary.composeview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow

abstract class AMSPagingListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AmsComposeView(context, attrs, defStyleAttr) {
    private val pages = MutableStateFlow<PagingData<Any>>(PagingData.empty())
    private var asGrid by mutableStateOf(false)
    private var shown: LazyPagingItems<Any>? = null

    /** Shows [data] as a two-column grid. */
    suspend fun updateGridView(data: PagingData<*>) = show(data, grid = true)

    /** Shows [data] as a list. */
    suspend fun updateListView(data: PagingData<*>) = show(data, grid = false)

    @Suppress("UNCHECKED_CAST")
    private suspend fun show(data: PagingData<*>, grid: Boolean) {
        asGrid = grid
        pages.emit(data as PagingData<Any>)
    }

    /** Drops the items shown. */
    protected fun clearItems() {
        pages.value = PagingData.empty()
    }

    /** Loads the shown items again from their first page. */
    fun refresh() {
        shown?.refresh()
    }

    @Composable
    override fun Content() {
        Box(Modifier.fillMaxSize()) {
            super.Content()
            val items = pages.collectAsLazyPagingItems()
            shown = items
            PagingItemList(items, asGrid)
        }
    }
}

/** [items] as a list or a two-column grid, with the first page's loading and failure shown. */
@Composable
internal fun PagingItemList(items: LazyPagingItems<*>, grid: Boolean) {
    val refresh = items.loadState.refresh
    if (items.itemCount == 0 && refresh is LoadState.Loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else if (items.itemCount == 0 && refresh is LoadState.Error) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(refresh.error.message ?: "Something went wrong", Modifier.padding(16.dp))
        }
    } else if (grid) {
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize()) {
            items(items.itemCount) { index -> items[index]?.let { ItemText(it) } }
        }
    } else {
        LazyColumn(Modifier.fillMaxSize()) {
            items(items.itemCount) { index ->
                items[index]?.let { ItemText(it) }
                Divider()
            }
        }
    }
}

@Composable
private fun ItemText(item: Any) {
    Text(itemText(item), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
}

/**
 * The text a list shows for an item: its name or title when it has one (a title may hold its text
 * as "rendered"), else its text form.
 */
internal fun itemText(item: Any): String {
    if (item is CharSequence) return item.toString()
    for (getter in listOf("getName", "getTitle", "getItemName", "getApp_name")) {
        val value = runCatching { item.javaClass.getMethod(getter).invoke(item) }.getOrNull() ?: continue
        if (value is CharSequence) return value.toString()
        val rendered = runCatching { value.javaClass.getMethod("getRendered").invoke(value) }.getOrNull()
        if (rendered is CharSequence) return rendered.toString()
    }
    return item.toString()
}
