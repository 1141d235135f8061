/*
 * RecyclerView row holder whose item view is the binding's root, keeping the binding so bind code
 * can reach child views directly.
 */
package u;

import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.databinding.LayoutItemBlogBannerBinding;

public final class BlogBannerViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemBlogBannerBinding binding;

    public BlogBannerViewHolder(LayoutItemBlogBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
