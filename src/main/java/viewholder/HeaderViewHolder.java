package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseSingleFrameBinding;

/**
 * Header row whose frame holds a view the adapter adds.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final BaseSingleFrameBinding binding;

    public HeaderViewHolder(BaseSingleFrameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
