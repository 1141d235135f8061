// Stand-in for the outside base library's app list adapter: the row holder of an app and the click
// handler its rows use.
package com.appmysite.baselibrary.mergeapp

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object AMSMergeAppsAdapter {
    /** One app row: the address the app opens at. */
    class CustomViewHolder(itemView: View, val appUrl: String) : RecyclerView.ViewHolder(itemView)

    /** A tap on a row opens its app's address. */
    @JvmStatic
    fun a(holder: CustomViewHolder, view: View) {
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(holder.appUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
