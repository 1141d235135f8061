package app.cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.elamalmarket.android.databinding.ItemCartProductBinding
import app.elamalmarket.android.network.models.asyncDashboard.Value
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.utils.cleanText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cart's rows: image, name, price and quantity. Their buttons report (item, isRemove, position,
 * newQty) to [onAction], the cart's CartActionHandler; lowering a quantity of one asks to remove.
 */
class CartProductAdapter(
    private val fragment: CartFragment,
    private val onAction: CartActionHandler,
) : RecyclerView.Adapter<CartProductAdapter.CartViewHolder>() {

    class CartViewHolder(val binding: ItemCartProductBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<CartProductItem> = emptyList()

    fun submit(list: List<CartProductItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CartViewHolder(ItemCartProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvProductName.text = item.name.cleanText()
            tvProductPrice.text = fragment.priceText(item.price.ifEmpty { item.oldPrice })
            tvQuantity.text = item.quantity.toString()
            val image = ImageLoadCoroutine(fragment, item.originalProduct ?: Value(id = item.id), ivProduct, rlImage, null)
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = image as suspend CoroutineScope.() -> Unit)

            tvIncrease.setOnClickListener { onAction(item, false, holder.bindingAdapterPosition, item.quantity + 1) }
            tvDecrease.setOnClickListener {
                if (item.quantity > 1) {
                    onAction(item, false, holder.bindingAdapterPosition, item.quantity - 1)
                } else {
                    onAction(item, true, holder.bindingAdapterPosition, item.quantity)
                }
            }
            ivRemove.setOnClickListener { onAction(item, true, holder.bindingAdapterPosition, item.quantity) }
        }
    }
}
