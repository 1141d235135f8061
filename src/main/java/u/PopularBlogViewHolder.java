/*
 * RecyclerView holder whose item view is the binding's root; the binding is kept so bind code can
 * reach child views.
 */
package u;

import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.databinding.LayoutItemPopularBlogBinding;

public final class PopularBlogViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemPopularBlogBinding binding;

    public PopularBlogViewHolder(LayoutItemPopularBlogBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
