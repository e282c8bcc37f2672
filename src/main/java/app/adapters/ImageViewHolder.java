/*
 * Keeps an image card's ImageCardBaseBinding and hands its root view to RecyclerView as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageCardBaseBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageCardBaseBinding binding;

    public ImageViewHolder(ImageCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
