/*
 * Binds each entry of the fragment's cartProducts to a cart row, reading the list on every call so
 * it follows refreshCartState. Quantity and remove taps report to CartActionHandler with four
 * values: the item, a flag, the holder's current position and a new quantity. Images load in a
 * coroutine tied to the fragment's view lifecycle.
 */
package app.cart.ui

import android.view.*
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.elamalmarket.android.databinding.ItemCartProductBinding
import app.elamalmarket.android.network.models.asyncDashboard.Value
import app.utils.cleanText
import kotlinx.coroutines.*

class CartProductAdapter(private val fragment: CartFragment, private val onAction: CartActionHandler) :
    RecyclerView.Adapter<CartProductAdapter.CartViewHolder>() {
    class CartViewHolder(val binding: ItemCartProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CartViewHolder(ItemCartProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = fragment.cartProducts.size

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) = with(holder.binding) {
        val item = fragment.cartProducts[position]
        tvProductName.text = item.name.cleanText()
        // An empty sale price falls back to the old price.
        tvProductPrice.text = fragment.priceText(item.price.ifEmpty { item.oldPrice })
        tvQuantity.text = item.quantity.toString()
        val image = ImageLoadCoroutine(fragment, Value(id = item.id), ivProduct, rlImage, null)
        // A new image coroutine is launched on every bind.
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = image as suspend CoroutineScope.() -> Unit)
        // The position is read at click time, so it reflects any moves since binding.
        tvIncrease.setOnClickListener { onAction(item, false, holder.bindingAdapterPosition, item.quantity + 1) }
        // Decreasing from 1 passes true and 0; from 3 it passes false and 2.
        tvDecrease.setOnClickListener { onAction(item, item.quantity < 2, holder.bindingAdapterPosition, item.quantity - 1) }
        // Remove passes true with the unchanged quantity.
        ivRemove.setOnClickListener { onAction(item, true, holder.bindingAdapterPosition, item.quantity) }
    }
}
