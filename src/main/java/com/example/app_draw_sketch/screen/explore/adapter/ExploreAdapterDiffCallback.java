/*
 * DiffUtil callback for the adapter's mixed list. It decides whether an old and a new entry are
 * the same item, matching images by id, albums by album id and ads by timestamp. It then checks
 * whether their contents are equal. Items of the three known kinds match only their own kind under
 * both checks.
 */
package com.example.app_draw_sketch.screen.explore.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.data.model.ad.ViewAdModel;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreAdapterDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "oldItem");
        Intrinsics.checkNotNullParameter(obj2, "newItem");
        boolean z = obj instanceof ImageModel;
        if (z && (obj2 instanceof ImageModel)) {
            return Intrinsics.areEqual((ImageModel) obj, (ImageModel) obj2);
        }
        boolean z2 = obj instanceof AlbumWithImages;
        if (z2 && (obj2 instanceof AlbumWithImages)) {
            return Intrinsics.areEqual((AlbumWithImages) obj, (AlbumWithImages) obj2);
        }
        boolean z3 = obj instanceof ViewAdModel;
        if (z3 && (obj2 instanceof ViewAdModel)) {
            return Intrinsics.areEqual((ViewAdModel) obj, (ViewAdModel) obj2);
        }
        // For example, an ImageModel compared with a ViewAdModel reaches this line and returns
        // false.
        return false;
    }
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "oldItem");
        Intrinsics.checkNotNullParameter(obj2, "newItem");
        boolean z = obj instanceof ImageModel;
        boolean z2 = true;
        if (z && (obj2 instanceof ImageModel)) {
            ImageModel imageModel = (ImageModel) obj;
            // Null-safe equality, so two images with null ids count as the same item.
            return Intrinsics.areEqual(imageModel.getId(), ((ImageModel) obj2).getId());
        } else {
            boolean z3 = obj instanceof AlbumWithImages;
            if (z3 && (obj2 instanceof AlbumWithImages)) {
                // Album ids are compared with != on the value returned by getId().
                if (((AlbumWithImages) obj).getAlbum().getId() != ((AlbumWithImages) obj2).getAlbum().getId()) {
                    return false;
                }
            } else {
                boolean z4 = obj instanceof ViewAdModel;
                if (z4 && (obj2 instanceof ViewAdModel)) {
                    ViewAdModel viewAdModel = (ViewAdModel) obj;
                    // Ads have no id here; two ad entries with the same timestamp are treated as
                    // one item.
                    if (viewAdModel.getTimeStamp() != ((ViewAdModel) obj2).getTimeStamp()) {
                        return false;
                    }
                } else {
                    // Pairs of different kinds, or kinds other than these three, go to Intrinsics.areEqual as
                    // whole objects.
                    z2 = Intrinsics.areEqual(obj, obj2);
                }
            }
        }
        return z2;
    }
}
