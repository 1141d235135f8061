// Stand-in for the outside base library's product list adapter: its row holder and the rows' click handler.
package com.appmysite.baselibrary.custompost

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object AMSProductListAdapter {
    class CustomViewHolder(itemView: View, val product: Any, val onProductClick: (Any) -> Unit) : RecyclerView.ViewHolder(itemView)

    @JvmStatic
    fun e(holder: CustomViewHolder, view: View) = holder.onProductClick(holder.product)
}
