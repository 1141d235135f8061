/*
 * Feeds a dropdown with one-line rows. Each row's text comes from the item's toString, and its
 * colors come from the hosting checkout form.
 */
package app.cart.ui

import android.content.Context
import android.view.*
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb

class DropdownSelectAdapter(
    val items: ArrayList<*>,
    val fragment: CheckoutFormFragment,
    val context: Context,
    val kind: Int,
) : BaseAdapter(), Filterable {

    override fun getCount() = items.size

    override fun getItem(position: Int): Any? = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when given; the cast relies on the built-in layout's root being a
        // TextView.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = items[position].toString()
        view.setTextColor(fragment.textColor.toArgb())
        view.setBackgroundColor(fragment.backgroundColor.toArgb())
        return view
    }

    override fun getFilter() = object : Filter() {
        // Ignores the constraint and reports the full list, so typing never narrows the options.
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = items; count = items.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }
}
