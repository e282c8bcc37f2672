package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconPairBinding;

/**
 * Short image cell of the staggered image walls (item_image_explore_short).
 */
public final class ItemImageShortViewHolder extends RecyclerView.ViewHolder {
    public final IconPairBinding binding;

    public ItemImageShortViewHolder(IconPairBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
