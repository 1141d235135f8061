// Stand-in for the outside base library's product list view: the products handed to it as a list or
// grid, plus the empty and timed-out states its screen composes.
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.appmysite.baselibrary.composeview.AMSPagingListView

class AMSProductListComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AMSPagingListView(context, attrs, defStyleAttr) {

    /** Drops the products shown. */
    fun clearProductList() = clearItems()

    /** The message shown when the list has no products. */
    @Composable
    fun CreateEmptyProducts() {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Text("No products found", Modifier.padding(16.dp))
        }
    }

    /** When [isTimeOut], a timed-out message with a button that loads the list again. */
    @Composable
    fun SetTimeOut(isTimeOut: Boolean = false) {
        if (isTimeOut) {
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Text("The request timed out.", Modifier.padding(16.dp))
                TextButton(onClick = { refresh() }) { Text("Retry") }
            }
        }
    }
}
