/*
 * Shows a list of album folders in a RecyclerView. Each row is built by hand from item_folder,
 * which checks the required child views in order and fails on the first one missing. Binding fills
 * in the folder name, the path and a rounded thumbnail of the first image, all taken from the
 * AlbumImage at that position. Rows come from items, which starts as an empty list.
 */
package com.example.app_draw_sketch.screen.pickimage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ItemFolderBinding;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.AlbumImage;
import com.example.app_draw_sketch.extension.ViewExtKt;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlbumFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function2<Integer, String, Unit> listener;
    /**
     * Raw list whose entries must be AlbumImage, since onBindViewHolder casts each one. Replacing
     * the list does not by itself refresh the view.
     */
    public List items;

    public AlbumFolderAdapter(Function2<Integer, String, Unit> listener) {
        this.listener = listener;
        items = EmptyList.INSTANCE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
        // Id of the view currently looked up, reported when it is missing.
        int missingId = R.id.imgFolder;
        ImageView imgFolder = (ImageView) ViewBindings.findChildViewById(v, R.id.imgFolder);
        if (imgFolder != null) {
            missingId = R.id.imgFolder_2;
            // The CardView and imgNext are only checked for presence; they are not kept in the
            // binding.
            if ((CardView) ViewBindings.findChildViewById(v, R.id.imgFolder_2) != null) {
                missingId = R.id.imgNext;
                if ((ImageView) ViewBindings.findChildViewById(v, R.id.imgNext) != null) {
                    missingId = R.id.tvNameFolder;
                    TextView tvNameFolder = (TextView) ViewBindings.findChildViewById(v, R.id.tvNameFolder);
                    if (tvNameFolder != null) {
                        missingId = R.id.tvPathFolder;
                        TextView tvPathFolder = (TextView) ViewBindings.findChildViewById(v, R.id.tvPathFolder);
                        if (tvPathFolder != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws.
                            RelativeLayout root = (RelativeLayout) v;
                            return new AlbumFolderViewHolder(new ItemFolderBinding(root, imgFolder, tvNameFolder, tvPathFolder));
                        }
                    }
                }
            }
        }

        // Example: if tvNameFolder is missing, missingId was last set to R.id.tvNameFolder, so the
        // exception names that view.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlbumFolderViewHolder folderHolder = (AlbumFolderViewHolder) holder;
        ItemFolderBinding it = folderHolder.binding;

        RelativeLayout clRoot = it.rootView;
        clRoot.setOnClickListener(new androidx.navigation.c(this, position, 5));
        String name = ((AlbumImage) items.get(position)).getName();
        it.tvNameFolder.setText(name);
        String path = ((AlbumImage) items.get(position)).getPath();
        it.tvPathFolder.setText(path);
        String firstImage = ((AlbumImage) items.get(position)).getFirstImage();
        // A folder with no first image passes an empty string to the loader instead of null.
        if (firstImage == null) {
            firstImage = "";
        }

        ImageView imgFolder = it.imgFolder;
        ViewExtKt.loadRoundedImage(imgFolder, firstImage, 1);
    }

    public int getItemCount() {
        // With the initial empty list this returns 0, so no rows are drawn.
        return items.size();
    }
}
