/*
 * Keeps an album row's FragmentThanksBinding and hands its root layout to RecyclerView as the item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentThanksBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final FragmentThanksBinding binding;

    public AlbumViewHolder(FragmentThanksBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }
}
