/*
 * Holds one row: passes the binding's root to RecyclerView as the item view and keeps the binding
 * so bind code can reach the row's views.
 */
package u;

import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.databinding.LayoutItemBlogCategoriesColumns1Binding;

public final class BlogCategoriesColumns1ViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemBlogCategoriesColumns1Binding binding;

    public BlogCategoriesColumns1ViewHolder(LayoutItemBlogCategoriesColumns1Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
