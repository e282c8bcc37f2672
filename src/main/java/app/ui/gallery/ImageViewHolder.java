/*
 * Keeps a row's DualImageBinding so ImageAdapter can reach its views; the binding's root is the
 * holder's item view.
 */
package app.ui.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DualImageBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final DualImageBinding binding;

    public ImageViewHolder(DualImageBinding dualImageBinding) {
        super(dualImageBinding.getRoot());
        this.binding = dualImageBinding;
    }
}
