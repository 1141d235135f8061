/*
 * Row holder that gives RecyclerView the binding's root as the item view and keeps the binding for
 * bind code.
 */
package u;

import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.databinding.LayoutItemPageBinding;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemPageBinding binding;

    public PageViewHolder(LayoutItemPageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
