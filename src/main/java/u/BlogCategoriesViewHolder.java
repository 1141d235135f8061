/*
 * RecyclerView holder that makes the binding's root the item view and keeps the binding for later
 * bind calls to reach child views.
 */
package u;

import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.databinding.LayoutItemBlogCategoriesBinding;

public final class BlogCategoriesViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemBlogCategoriesBinding binding;

    public BlogCategoriesViewHolder(LayoutItemBlogCategoriesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
