/*
 * Adapter for the product cards of one dashboard section. Each bind hands the position, product,
 * section and row view to a CartActionHandler built for the section. It then lets the home
 * fragment set up the card's quantity controls from the stored cart.
 */
package app.cart.ui

import android.view.*
import androidx.recyclerview.widget.RecyclerView
import app.elamalmarket.android.databinding.ItemHomeProductBinding
import app.elamalmarket.android.network.models.asyncDashboard.DashboardDataItem

class HomeProductAdapter(
    private val fragment: HomeFragment,
    private val section: DashboardDataItem,
) : RecyclerView.Adapter<HomeProductAdapter.CardHolder>() {
    /**
     * A null product list is treated as empty, giving zero rows.
     */
    private val products = section.products.orEmpty()
    private val bindCard = CartActionHandler(fragment, section, 2)

    class CardHolder(val binding: ItemHomeProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(ItemHomeProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val product = products[position]
        bindCard(position, product, section, holder.itemView)
        fragment.bindQuantityControls(holder.binding, product)
    }
}
