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

import function.LoadCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.z_2;
import kotlin.text.n_2;

import p4.n0_2;

public final class ImageAdapter extends RecyclerView.Adapter {
    public ArrayList<ImageModel> images;
    public final LoadCallback listener;

    /**
     * Gives the adapter an empty list, so getItemCount is 0 until submitImages is called.
     */
    public ImageAdapter(LoadCallback listener, int defaultsMask) {
        // Bit 2 of the default-argument mask leaves the listener unset
        this.listener = (defaultsMask & 2) != 0 ? null : listener;
        this.images = new ArrayList();
    }

    /**
     * Replaces the whole list and rebinds every row. There is no diffing, so row animations do not
     * run.
     */
    public final void submitImages(List list) {
        n0_2.h(list, "images");
        this.images = z_2.J0((Collection) list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        n0_2.h(holder, "holder");
        // A remote icon takes priority. The local icon is loaded only when iconRemote is null or
        // n_2.c0 accepts it.
        ImageModel item = (ImageModel) this.images.get(position);
        String iconRemote = item.getIconRemote();
        if (iconRemote != null && !n_2.c0(iconRemote)) {
            String iconRemote2 = item.getIconRemote();
            if (iconRemote2 != null) {
                ImageView imageView = holder.binding.imageSecond;
                n0_2.g(imageView, "tvImage");
                ViewExtKt.loadImage$default(imageView, iconRemote2, null);
            }
        } else {
            String iconLocal = item.getIconLocal();
            if (iconLocal != null && !n_2.c0(iconLocal)) {
                ImageView imageView2 = holder.binding.imageSecond;
                n0_2.g(imageView2, "tvImage");
                // The local path passes the whole item rather than a URL string.
                ViewExtKt.loadImageModel$default(imageView2, item, 10, null, 12);
            }
        }
        // A null isPremium leaves imageFirst's visibility as it already is. Otherwise 0 is VISIBLE
        // and 8 is GONE.
        Boolean isPremium = item.isPremium();
        if (isPremium != null) {
            if (isPremium.booleanValue()) {
                holder.binding.imageFirst.setVisibility(0);
            } else {
                holder.binding.imageFirst.setVisibility(8);
            }
        }
        // Set on every bind so a recycled view dispatches clicks for its current item.
        holder.binding.imageSecond.setOnClickListener(new ClickDispatcher(4, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        n0_2.h(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        DualImageBinding inflate = DataBindingUtil.inflate(from, R.layout.item_image_more, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        n0_2.g(inflate, "inflate(...)");
        return new ImageViewHolder(inflate);
    }
}
