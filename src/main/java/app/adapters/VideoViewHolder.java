package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

/**
 * Keeps a video row's MultiLayoutBinding and hands its content layout to RecyclerView as the item
 * view.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public VideoViewHolder(MultiLayoutBinding binding) {
        super(binding.getContentLayout());
        this.binding = binding;
    }
}
