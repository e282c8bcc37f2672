package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardImagesBinding;

/**
 * Tall image cell of the staggered image walls (item_image_explore_long).
 */
public final class ItemImageLongViewHolder extends RecyclerView.ViewHolder {
    public final CardImagesBinding binding;

    public ItemImageLongViewHolder(CardImagesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
