/*
 * Shows a list of album path strings as rows. onCreateViewHolder inflates item_album_image and
 * looks up its two child views into a FragmentThanksBinding. onBindViewHolder wires the row's
 * click listeners and loads the path at that position into the rounded image. A click on the more
 * icon goes through ClickHandler kind 0 to onAlbumClick, with the path and the row's screen
 * position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentThanksBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
    public final Function1<String, Unit> onAddClick;
    public final Function3<String, Float, Float, Unit> onAlbumClick;
    /**
     * The row count is exactly paths.size(), and each bound position indexes straight into this
     * list.
     */
    public final ArrayList<String> paths ;

    public AlbumAdapter(Function1<String, Unit> onAdd, Function3<String, Float, Float, Unit> onAlbumClick) {
        this.onAddClick = onAdd;
        this.onAlbumClick = onAlbumClick;
        this.paths = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FragmentThanksBinding binding = holder.binding;

        binding.getRootLayout().setOnClickListener(new androidx.navigation.c(this, position, 1));
        ImageView ivMore = (ImageView) binding.moreView;
        // ClickHandler kind 0 reads paths.get(position) and the root layout's x and y when
        // clicked, so onAlbumClick gets the row's coordinates at click time, not at bind time.
        ivMore.setOnClickListener(new ClickHandler(this, position, binding, 0));
        // The path at position is passed to loadRoundedImage with 1 as its last argument.
        if (!this.paths.isEmpty()) {
            RoundedImageView ivImage = (RoundedImageView) binding.imageView;
            Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
            ViewExtKt.loadRoundedImage(ivImage, (String) this.paths.get(position), 1);
        }

    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_image, parent, false);
        // missingId is advanced before each lookup so the error message names the first view that
        // was not found. For example, if ivImage is found but ivMore is not, the message names
        // R.id.ivMore.
        int missingId = R.id.ivImage;
        RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
        if (ivImage != null) {
            missingId = R.id.ivMore;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMore);
            if (ivMore != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root element must
                // be that type or a ClassCastException follows.
                ConstraintLayout layout = (ConstraintLayout) view;

                FragmentThanksBinding binding = new FragmentThanksBinding(layout, ivImage, ivMore, 2);
                return new AlbumViewHolder(binding);
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));

        throw new NullPointerException(message);
    }
}
