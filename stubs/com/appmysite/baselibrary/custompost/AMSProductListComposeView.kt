// Stand-in for the outside base library's product list view, with its empty and timed-out states.
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import com.appmysite.baselibrary.composeview.AMSPagingListView

class AMSProductListComposeView(context: Context, attrs: AttributeSet?) : AMSPagingListView(context, attrs) {
    fun clearProductList() = clearItems()

    @Composable
    fun CreateEmptyProducts() = Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text("No products found", Modifier.padding(16.dp))
    }

    @Composable
    fun SetTimeOut(isTimeOut: Boolean = false) {
        if (isTimeOut) Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Text("The request timed out.", Modifier.padding(16.dp))
            TextButton({ refresh() }) { Text("Retry") }
        }
    }
}
