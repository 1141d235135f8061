/*
 * Holds a section row's label TextView; construction fails if the layout has no R.id.label view.
 */
package adapters

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.elamalmarket.android.R

class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val label: TextView = ViewCompat.requireViewById(itemView, R.id.label)
}
