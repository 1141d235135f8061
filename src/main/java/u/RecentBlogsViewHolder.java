/*
 * RecyclerView row holder that gives the binding's root as the item view and keeps the binding so
 * bind code can reach child views.
 */
package u;

import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.databinding.LayoutItemRecentBlogsBinding;

public final class RecentBlogsViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemRecentBlogsBinding binding;

    public RecentBlogsViewHolder(LayoutItemRecentBlogsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
