package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CaptureShareBinding;

/**
 * Header of the Success list: the image, the captured photo, capture and share buttons (item_image_with_success).
 */
public final class ItemImageWithSuccessViewHolder extends RecyclerView.ViewHolder {
    public final CaptureShareBinding binding;

    public ItemImageWithSuccessViewHolder(CaptureShareBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
