/*
 * Holds a category card by wrapping the root view of its CardBinding2 layout.
 */
package category;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardBinding2;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CategoryViewHolder(CardBinding2 binding) {
        super(binding.getRoot());
    }
}
