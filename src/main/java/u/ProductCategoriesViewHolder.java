/*
 * Holds one RecyclerView row, with the binding's root as the item view and the binding kept so
 * bind code can reach child views.
 */
package u;

import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.databinding.LayoutItemProductCategoriesBinding;

public final class ProductCategoriesViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemProductCategoriesBinding binding;

    public ProductCategoriesViewHolder(LayoutItemProductCategoriesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
