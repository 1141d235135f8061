// Stand-in for the outside base library's side menu: its items, sub-items nested, and the item tapped.
package com.appmysite.baselibrary.sidemenu

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.model.AMSSideMenuItem

class AMSComposeMenuValue {
    var primaryList = emptyList<AMSSideMenuItem>()
    var secondaryList = emptyList<AMSSideMenuItem>()
}

fun interface AMSSideMenuListener {
    fun onMenuItemClick(item: AMSSideMenuItem)
}

class AMSSideMenuView(context: Context, attrs: AttributeSet?) : AmsComposeView(context, attrs) {
    private var lists by mutableStateOf(emptyList<List<AMSSideMenuItem>>())
    private var listener: AMSSideMenuListener? = null

    fun setLists(primary: List<AMSSideMenuItem>, secondary: List<AMSSideMenuItem>) {
        lists = listOf(primary.toList(), secondary.toList())
    }

    fun setMenuListener(listener: AMSSideMenuListener?) {
        this.listener = listener
    }

    @Composable
    override fun Content() {
        val groups = lists.map { rows(it, 0) }.filter { it.isNotEmpty() }
        LazyColumn(Modifier.fillMaxWidth()) {
            groups.forEachIndexed { i, rows ->
                if (i > 0) item { Divider() }
                items(rows) { (item, depth) ->
                    Text(item.itemName.orEmpty(), Modifier.fillMaxWidth().clickable { listener?.onMenuItemClick(item) }.padding((16 + 16 * depth).dp, 12.dp, 16.dp, 12.dp))
                }
            }
        }
    }

    private fun rows(items: List<AMSSideMenuItem>, depth: Int): List<Pair<AMSSideMenuItem, Int>> =
        items.filter { it.itemStatus == 1 }.sortedBy { it.itemPosition?.toIntOrNull() ?: Int.MAX_VALUE }
            .flatMap { listOf(it to depth) + rows(it.sideMenuSubItemList.orEmpty(), depth + 1) }
}
