package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter;

import app.ui.binding.TrendingImageBinding;

/**
 * An album row: its title and a horizontal strip of the album's images. The strip gets its
 * TrendingImageAdapter here, so binds only hand it images and callbacks.
 */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final TrendingImageBinding binding;
    public final RecyclerView recyclerView;

    public AlbumViewHolder(TrendingImageBinding binding, boolean selected) {
        super(binding.getRoot());
        this.binding = binding;
        this.recyclerView = binding.imageList;
        // selected goes to the strip's adapter; its callbacks keep their null defaults (bits 2, 4).
        this.recyclerView.setAdapter(new TrendingImageAdapter(selected, null, null, 6));
    }
}
