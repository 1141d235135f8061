// Stand-in for the outside base library's product list adapter: the row holder of a product list and
// the click handler its rows use.
package com.appmysite.baselibrary.custompost

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object AMSProductListAdapter {
    /** One product row: the product it shows and what a tap on it does. */
    class CustomViewHolder(itemView: View, val product: Any, val onProductClick: (Any) -> Unit) :
        RecyclerView.ViewHolder(itemView)

    /** A tap on a row hands its product to the row's click handler. */
    @JvmStatic
    fun e(holder: CustomViewHolder, view: View) {
        holder.onProductClick(holder.product)
    }
}
