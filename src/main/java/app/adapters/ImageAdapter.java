/*
 * Shows a list of ImageModel cards, each with an image and a favorite star. onCreateViewHolder
 * inflates item_image through data binding. onBindViewHolder loads the remote icon, sets the star
 * icon from the favorite flag, and attaches two AdapterClickListener instances. Those listeners
 * route taps to onImageClick or onImageMore.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.extension.ViewExtKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ImageCardBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final Function1<ImageModel, Unit> onImageClick;
    public final Function1<ImageModel, Unit> onImageMore;
    /**
     * This field is not final, so the list reference can be replaced. getItemCount and
     * onBindViewHolder both read whichever list is current.
     */
    public ArrayList<ImageModel> images;

    public ImageAdapter(Function1<ImageModel, Unit> onImageClick, Function1<ImageModel, Unit> onImageMore) {
        this.onImageClick = onImageClick;
        this.onImageMore = onImageMore;
        images = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageModel image = this.images.get(position);
        ImageCardBaseBinding binding = holder.binding;

        String iconRemote = image.getIconRemote();
        // The image load is skipped when the model has no remote icon. Otherwise the icon is
        // loaded with 10 as loadRoundedImage's last argument.
        if (iconRemote != null) {
            ImageView tvImage = binding.tvImage;
            Intrinsics.checkNotNullExpressionValue(tvImage, "tvImage");
            ViewExtKt.loadRoundedImage(tvImage, iconRemote, 10);
        }

        // New listeners are created on every bind so each one captures the ImageModel of the row
        // now shown, not the row a recycled holder showed before.
        binding.tvImage.setOnClickListener(new AdapterClickListener(this, image, 0));
        binding.favoriteView.setOnClickListener(new AdapterClickListener(this, image, 1));
        // Comparing against Boolean.TRUE treats a null isFavorite the same as false. For example,
        // null shows ic_star_favorite.
        if (Intrinsics.areEqual(image.isFavorite(), Boolean.TRUE)) {
            binding.favoriteView.setImageResource(R.drawable.ic_star_favorite_selected);
        } else {
            binding.favoriteView.setImageResource(R.drawable.ic_star_favorite);
        }

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = ImageCardBaseBinding.initMarker;
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ImageCardBaseBinding binding = (ImageCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ImageViewHolder(binding);
    }
}
