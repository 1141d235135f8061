package adapters

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.elamalmarket.android.R

/** A section heading row (layout_item_label); its text arrives translated (d_2 kind 12). */
class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val label: TextView = ViewCompat.requireViewById(itemView, R.id.label)
}
