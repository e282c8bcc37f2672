/*
 * Binds a list of ImageModel entries into image cards for a RecyclerView. Each bind loads the
 * picture, sets the favorite star, attaches click listeners and shows a made-up view count. The
 * images list is the only data source, and both getItemCount and onBindViewHolder read it, so any
 * change to it must be followed by a notify call on the adapter.
 */
package com.example.app_draw_sketch.screen.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapters.ClickHandler;
import app.ui.binding.ImageCardBaseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.random.Random;

public final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    /**
     * Set to FALSE by the one constructor. In onBindViewHolder it decides between loading the
     * whole model and loading only its remote icon.
     */
    public final Boolean selected;
    public final ArrayList<ImageModel> images = new ArrayList<>();

    public ImageAdapter() {
        this.selected = Boolean.FALSE;
        this.onItemClick = null;
        this.onItemLongClick = null;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder imageViewHolder, int position) {
        ImageModel imageModel = this.images.get(position);
        // Boolean.TRUE.equals lets a null selected count as false instead of throwing on unboxing.
        // In the false branch only the remote icon URL is loaded, and a null URL leaves the image
        // view as it was.
        if (Boolean.TRUE.equals(this.selected)) {
            ImageView imageView = imageViewHolder.binding.tvImage;
            ViewExtKt.loadImageModel(imageView, imageModel, 10, null);
        } else {
            String iconRemote = imageModel.getIconRemote();
            if (iconRemote != null) {
                ImageView imageView2 = imageViewHolder.binding.tvImage;
                ViewExtKt.loadImage(imageView2, iconRemote, null);
            }
        }
        Boolean isFavorite = imageModel.isFavorite();
        // A null favorite flag sets no icon, so a recycled card keeps the star drawable from its
        // previous bind.
        if (isFavorite != null) {
            if (isFavorite) {
                imageViewHolder.binding.ivFavorite.setImageResource(R.drawable.ic_star_favorite_selected);
            } else {
                imageViewHolder.binding.ivFavorite.setImageResource(R.drawable.ic_star_favorite);
            }
        }
        // New listeners are attached on every bind, so a recycled card carries the item and
        // position it now shows rather than the ones from its last use.
        imageViewHolder.binding.tvImage.setOnClickListener(new ClickDispatcher(8, this, imageModel));
        imageViewHolder.binding.ivFavorite.setOnClickListener(new ClickHandler(this, position, imageModel, 2));
        // random display count between 0.01k and 4.99k
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Random.Default.nextInt(1, 500) * 0.01f)}, 1));
        // Example: nextInt returns 123, which gives 1.23f, formats as 1.23 and is shown as 1.23k.
        // A fresh value is drawn on every bind, so scrolling back to a card can change its count.
        // The default locale may also print a comma as the decimal separator.
        imageViewHolder.binding.tvCount.setText(format.concat("k"));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ImageCardBaseBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_image, viewGroup, false, DataBindingUtil.getDefaultComponent());
        return new ImageViewHolder(inflate);
    }
}
