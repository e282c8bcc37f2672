/*
 * A RecyclerView adapter lists ImageModel items. Each row is inflated from item_image_more into a
 * DualImageBinding, which an ImageViewHolder keeps. submitImages swaps in a copy of the list and
 * redraws every row. Binding loads a remote or a local image into imageSecond, shows imageFirst
 * for premium items, and attaches a ClickDispatcher built from this adapter and the item.
 */
package app.ui.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher;

import app.ui.binding.DualImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageAdapter extends RecyclerView.Adapter {
    /**
     * The list is only ever swapped as a whole by submitImages. Nothing in this adapter changes it
     * in place.
     */
    public ArrayList<ImageModel> images;
    public final Function1<ImageModel, Unit> listener;

    /**
     * Only the two constructors below call this one. The no-argument form passes mask 2, so the
     * listener is null. The one-argument form passes 0, so onClicked is kept.
     */
    public ImageAdapter(Function1<ImageModel, Unit> listener, int defaultsMask) {
        // Bit 2 of the default-argument mask leaves the listener unset
        this.listener = (defaultsMask & 2) != 0 ? null : listener;
        this.images = new ArrayList();
    }

    public ImageAdapter() {
        this(null, 2);
    }

    public ImageAdapter(Function1<ImageModel, Unit> onClicked) {
        this(onClicked, 0);
    }

    public final void submitImages(List list) {
        Intrinsics.checkNotNullParameter(list, "images");
        // Copying the list means later edits to the caller's list stay hidden until the next
        // submit. notifyDataSetChanged rebinds every row because no diff is computed.
        this.images = new ArrayList<ImageModel>((Collection<ImageModel>) list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always returns an ImageViewHolder.
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A remote icon takes priority. The local icon is loaded only when iconRemote is null or
        // StringsKt.isBlank accepts it.
        ImageModel item = (ImageModel) this.images.get(position);
        String iconRemote = item.getIconRemote();
        if (iconRemote != null && !StringsKt.isBlank(iconRemote)) {
            String iconRemote2 = item.getIconRemote();
            if (iconRemote2 != null) {
                ImageView imageView = holder.binding.imageSecond;
                Intrinsics.checkNotNullExpressionValue(imageView, "tvImage");
                ViewExtKt.loadImage(imageView, iconRemote2, null);
            }
        } else {
            String iconLocal = item.getIconLocal();
            if (iconLocal != null && !StringsKt.isBlank(iconLocal)) {
                ImageView imageView2 = holder.binding.imageSecond;
                Intrinsics.checkNotNullExpressionValue(imageView2, "tvImage");
                ViewExtKt.loadImageModel(imageView2, item, 10, null);
            }
        }
        // When isPremium is null, the visibility a recycled row already had stays as it was. 0 is
        // View.VISIBLE and 8 is View.GONE.
        Boolean isPremium = item.isPremium();
        if (isPremium != null) {
            if (isPremium.booleanValue()) {
                holder.binding.imageFirst.setVisibility(0);
            } else {
                holder.binding.imageFirst.setVisibility(8);
            }
        }
        // The click handler is set again on every bind, so a recycled view clicks through to the
        // item it shows now, not to an earlier one.
        holder.binding.imageSecond.setOnClickListener(new ClickDispatcher(4, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Passing false for attachToParent leaves the adding of the view to RecyclerView. The
        // parent is passed only so the layout params resolve.
        DualImageBinding inflate = DataBindingUtil.inflate(from, R.layout.item_image_more, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ImageViewHolder(inflate);
    }
}
