// Stand-in for the outside base library's app list adapter: its row holder and the rows' click handler.
package com.appmysite.baselibrary.mergeapp

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object AMSMergeAppsAdapter {
    class CustomViewHolder(itemView: View, val appUrl: String) : RecyclerView.ViewHolder(itemView)

    @JvmStatic
    fun a(holder: CustomViewHolder, view: View) =
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(holder.appUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
