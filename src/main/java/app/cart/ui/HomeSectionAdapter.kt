/*
 * Shows the home dashboard as a vertical list of sections, each with a title, a view-all link and
 * its own horizontal product row. Replacing sections redraws the whole list. Every bind builds a
 * fresh product adapter for that section, and taps go back to the owning HomeFragment.
 */
package app.cart.ui

import android.view.*
import androidx.recyclerview.widget.*
import app.elamalmarket.android.databinding.ItemHomeSectionBinding
import app.elamalmarket.android.network.models.asyncDashboard.DashboardDataItem
import com.appmysite.baselibrary.utils.AMSLanguageUtils

class HomeSectionAdapter(private val fragment: HomeFragment) : RecyclerView.Adapter<HomeSectionAdapter.SectionHolder>() {
    var sections: List<DashboardDataItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class SectionHolder(val binding: ItemHomeSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        val binding = ItemHomeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The row's layout manager is set once per holder, so a rebind only swaps the row adapter.
        binding.rvProducts.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        return SectionHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = sections[position]
        val title = section.title ?: ""
        holder.binding.tvSectionTitle.text = title
        // The raw title is set first, then passed with a TextSetter for the same view to
        // downloadLanguageModel.
        AMSLanguageUtils.downloadLanguageModel(title, TextSetter(holder.binding.tvSectionTitle, 1))
        holder.binding.tvViewAll.setOnClickListener { fragment.openSection(section) }
        holder.binding.rvProducts.adapter = HomeProductAdapter(fragment, section)
    }
}
