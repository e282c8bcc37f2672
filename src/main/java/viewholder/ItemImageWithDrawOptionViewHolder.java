package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThreeLinearBinding;

/**
 * Header of the draw options list: the image and its draw modes (item_image_with_draw_option).
 */
public final class ItemImageWithDrawOptionViewHolder extends RecyclerView.ViewHolder {
    public final ThreeLinearBinding binding;

    public ItemImageWithDrawOptionViewHolder(ThreeLinearBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
