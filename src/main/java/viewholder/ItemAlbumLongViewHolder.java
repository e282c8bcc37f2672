/*
 * Keeps the CardTextBinding so an adapter can reach the cell's views; the binding's root becomes
 * the holder's item view.
 */
package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardTextBinding;

/**
 * Recommended-album cell of the staggered image walls (item_album_explore_long).
 */
public final class ItemAlbumLongViewHolder extends RecyclerView.ViewHolder {
    public final CardTextBinding binding;

    public ItemAlbumLongViewHolder(CardTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
