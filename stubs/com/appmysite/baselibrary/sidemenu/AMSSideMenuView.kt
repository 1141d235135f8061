// Stand-in for the outside base library's side menu: lists its primary items (the app's own) and its
// secondary items (the store's menu) with their sub-items nested, and reports the item tapped.
package com.appmysite.baselibrary.sidemenu

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.model.AMSSideMenuItem

/** The two lists a side menu shows. */
class AMSComposeMenuValue {
    var primaryList: List<AMSSideMenuItem> = emptyList()
    var secondaryList: List<AMSSideMenuItem> = emptyList()
}

/** Told which item of the side menu was tapped. */
fun interface AMSSideMenuListener {
    fun onMenuItemClick(item: AMSSideMenuItem)
}

class AMSSideMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AmsComposeView(context, attrs, defStyleAttr) {
    private var primary by mutableStateOf<List<AMSSideMenuItem>>(emptyList())
    private var secondary by mutableStateOf<List<AMSSideMenuItem>>(emptyList())
    private var listener: AMSSideMenuListener? = null

    /** Shows [primary] then, below a line, [secondary]. */
    fun setLists(primary: List<AMSSideMenuItem>, secondary: List<AMSSideMenuItem>) {
        this.primary = primary.toList()
        this.secondary = secondary.toList()
    }

    fun setMenuListener(listener: AMSSideMenuListener?) {
        this.listener = listener
    }

    @Composable
    override fun Content() {
        val top = rows(primary, 0)
        val bottom = rows(secondary, 0)
        LazyColumn(Modifier.fillMaxWidth()) {
            items(top) { (item, depth) -> MenuRow(item, depth) }
            if (top.isNotEmpty() && bottom.isNotEmpty()) item { Divider() }
            items(bottom) { (item, depth) -> MenuRow(item, depth) }
        }
    }

    @Composable
    private fun MenuRow(item: AMSSideMenuItem, depth: Int) {
        Text(
            item.itemName.orEmpty(),
            Modifier.fillMaxWidth()
                .clickable { listener?.onMenuItemClick(item) }
                .padding(start = (16 + 16 * depth).dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
        )
    }

    /** The shown items (status 1) in position order, each followed by its own sub-items. */
    private fun rows(items: List<AMSSideMenuItem>, depth: Int): List<Pair<AMSSideMenuItem, Int>> =
        items.filter { it.itemStatus == 1 }
            .sortedBy { it.itemPosition?.toIntOrNull() ?: Int.MAX_VALUE }
            .flatMap { listOf(it to depth) + rows(it.sideMenuSubItemList.orEmpty(), depth + 1) }
}
