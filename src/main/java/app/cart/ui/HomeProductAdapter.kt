package app.cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.elamalmarket.android.databinding.ItemHomeProductBinding
import app.elamalmarket.android.network.models.asyncDashboard.DashboardDataItem

/**
 * One home section's product cards: each card is bound by CartActionHandler's card branch (kind 2)
 * with the section as its payload, and gets its quantity controls from the home screen.
 */
class HomeProductAdapter(
    private val fragment: HomeFragment,
    private val section: DashboardDataItem,
) : RecyclerView.Adapter<HomeProductAdapter.CardHolder>() {
    private val products = section.products.orEmpty()
    private val bindCard = CartActionHandler(fragment, section, 2)

    class CardHolder(val binding: ItemHomeProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(ItemHomeProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val product = products[position]
        // The card branch reads the product (second) and the card's view (fourth).
        bindCard(position, product, section, holder.itemView)
        fragment.bindQuantityControls(holder.binding, product)
    }
}
