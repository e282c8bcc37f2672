package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdsLoadingBinding;

/**
 * Loading row at the end of a list (item_loading).
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final AdsLoadingBinding binding;

    public FooterViewHolder(AdsLoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
