/*
 * RecyclerView holder that uses the binding's root as its item view and keeps the binding so bind
 * code can reach child views.
 */
package u;

import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.databinding.LayoutItemProductDetailPhotoBinding;

public final class ProductDetailPhotoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemProductDetailPhotoBinding binding;

    public ProductDetailPhotoViewHolder(LayoutItemProductDetailPhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
