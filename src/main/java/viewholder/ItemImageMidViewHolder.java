package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImagePairBinding;

/**
 * Mid-height image cell of the staggered image walls (item_image_explore_mid).
 */
public final class ItemImageMidViewHolder extends RecyclerView.ViewHolder {
    public final ImagePairBinding binding;

    public ItemImageMidViewHolder(ImagePairBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
