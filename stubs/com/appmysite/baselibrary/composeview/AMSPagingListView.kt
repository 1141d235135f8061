// Stand-in for the outside base library's paging list views: paging items as a list or a two-column grid.
package com.appmysite.baselibrary.composeview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import androidx.paging.*
import androidx.paging.compose.*
import kotlinx.coroutines.flow.MutableStateFlow

abstract class AMSPagingListView(context: Context, attrs: AttributeSet?) : AmsComposeView(context, attrs) {
    private val pages = MutableStateFlow<PagingData<Any>>(PagingData.empty())
    private var asGrid by mutableStateOf(false)
    private var shown: LazyPagingItems<Any>? = null

    /** The star of a row with a bookmark flag calls it. */
    var onBookmark: ((Any) -> Unit)? = null

    /** A tap on a row calls it with the row's item. */
    var onItemClick: ((Any) -> Unit)? = null

    suspend fun updateGridView(data: PagingData<*>) = show(data, true)

    suspend fun updateListView(data: PagingData<*>) = show(data, false)

    @Suppress("UNCHECKED_CAST")
    private suspend fun show(data: PagingData<*>, grid: Boolean) {
        asGrid = grid
        pages.emit(data as PagingData<Any>)
    }

    protected fun clearItems() {
        pages.value = PagingData.empty()
    }

    fun refresh() {
        shown?.refresh()
    }

    @Composable
    override fun Content() = Box(Modifier.fillMaxSize()) {
        super.Content()
        PagingItemList(pages.collectAsLazyPagingItems().also { shown = it }, asGrid, onBookmark, onItemClick)
    }
}

@Composable
internal fun PagingItemList(items: LazyPagingItems<*>, grid: Boolean, onBookmark: ((Any) -> Unit)?, onClick: ((Any) -> Unit)?) {
    val refresh = items.loadState.refresh
    val row = Modifier.fillMaxWidth().padding(16.dp, 12.dp)
    when {
        items.itemCount == 0 && refresh !is LoadState.NotLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (refresh is LoadState.Error) Text(refresh.error.message ?: "Something went wrong", row) else CircularProgressIndicator()
        }
        grid -> LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize()) {
            items(items.itemCount) { i -> items[i]?.let { ItemRow(it, row, onBookmark, onClick) } }
        }
        else -> LazyColumn(Modifier.fillMaxSize()) {
            items(items.itemCount) { i ->
                items[i]?.let { ItemRow(it, row, onBookmark, onClick) }
                Divider()
            }
        }
    }
}

@Composable
private fun ItemRow(item: Any, modifier: Modifier, onBookmark: ((Any) -> Unit)?, onClick: ((Any) -> Unit)?) = Row(modifier) {
    Text(itemText(item), Modifier.weight(1f).clickable(onClick != null) { onClick?.invoke(item) })
    if (onBookmark == null) return@Row
    val flag = runCatching { item.javaClass.getMethod("getBookmarked").invoke(item) as Boolean }.getOrNull() ?: return@Row
    Text(if (flag) "★" else "☆", Modifier.clickable { onBookmark(item) })
}

private fun itemText(item: Any): String {
    for (getter in listOf("getName", "getTitle", "getApp_name")) {
        val value = runCatching { item.javaClass.getMethod(getter).invoke(item) }.getOrNull() ?: continue
        return (value as? CharSequence ?: runCatching { value.javaClass.getMethod("getRendered").invoke(value) }.getOrNull() ?: continue).toString()
    }
    return item.toString()
}
