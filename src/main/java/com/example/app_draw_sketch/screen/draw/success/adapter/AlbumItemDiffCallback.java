package com.example.app_draw_sketch.screen.draw.success.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.data.model.ad.ViewAdModel;

import p4.n0_2;

/**
 * DiffUtil callback for a mixed list of images, albums with their images, and ad entries.
 */
public final class AlbumItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        n0_2.h(oldItem, "oldItem");
        n0_2.h(newItem, "newItem");
        if (oldItem instanceof ImageModel && newItem instanceof ImageModel) {
            return n0_2.a(oldItem, newItem);
        }
        if (oldItem instanceof AlbumWithImages && newItem instanceof AlbumWithImages) {
            return n0_2.a(oldItem, newItem);
        }
        if (oldItem instanceof ViewAdModel && newItem instanceof ViewAdModel) {
            return n0_2.a(oldItem, newItem);
        }
        // Type pairs other than these three always report changed contents.
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        n0_2.h(oldItem, "oldItem");
        n0_2.h(newItem, "newItem");
        // Identity per type: image id, album id, or ad timestamp. Two ad entries with the same
        // timestamp count as the same item.
        if (oldItem instanceof ImageModel && newItem instanceof ImageModel) {
            ImageModel oldModel = (ImageModel) oldItem;
            ImageModel newModel = (ImageModel) newItem;
            return n0_2.a(oldModel.getId(), newModel.getId());
        }
        if (oldItem instanceof AlbumWithImages && newItem instanceof AlbumWithImages) {
            AlbumWithImages oldAlbum = (AlbumWithImages) oldItem;
            AlbumWithImages newAlbum = (AlbumWithImages) newItem;
            return oldAlbum.getAlbum().getId() == newAlbum.getAlbum().getId();
        }
        if (oldItem instanceof ViewAdModel && newItem instanceof ViewAdModel) {
            ViewAdModel oldModel = (ViewAdModel) oldItem;
            ViewAdModel newModel = (ViewAdModel) newItem;
            return oldModel.getTimeStamp() == newModel.getTimeStamp();
        }
        // Mixed or other type pairs fall through to n0_2.a on the whole objects.
        return n0_2.a(oldItem, newItem);
    }
}
