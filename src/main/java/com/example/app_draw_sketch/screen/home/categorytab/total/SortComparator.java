/*
 * Sorts anime albums, album-with-images entries or images into the sequence given by a reference
 * list, matched by name or id. The kind decides which model the items are cast to.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total;

import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.AnimeAlbumModel;
import com.example.app_draw_sketch.data.model.ImageModel;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final int $kind;
    /**
     * Holds names for kinds 0 and 1 and image ids for every other kind. Matching uses indexOf, so
     * equals decides a match, and for duplicates the first occurrence wins.
     */
    public final List order;

    public SortComparator(List order, int kind) {
        this.$kind = kind;
        this.order = order;
    }

    // Orders items by their position in the order list; items missing from it go last.
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num = null;
        // Kind 0 reads AnimeAlbumModel names, kind 1 reads the album name inside AlbumWithImages,
        // and any other kind reads ImageModel ids. Items of another type fail the cast.
        switch (this.$kind) {
            case 0:
                List sortedOrder = this.order;
                Intrinsics.checkNotNullParameter(sortedOrder, "<this>");
                int indexOf = sortedOrder.indexOf(((AnimeAlbumModel) obj).getName());
                // Unlisted items map to Integer.MAX_VALUE. With order [A, B], the items C, B, A
                // get keys MAX, 1, 0 and sort to A, B, C. Two unlisted items compare equal, so a
                // stable sort leaves them in the order they came.
                Integer valueOf = Integer.valueOf(indexOf == -1 ? Integer.MAX_VALUE : indexOf);
                int indexOf2 = sortedOrder.indexOf(((AnimeAlbumModel) obj2).getName());
                if (indexOf2 != -1) {
                    num = Integer.valueOf(indexOf2);
                }
                return Intrinsics.compare(valueOf, num == null ? Integer.MAX_VALUE : num);
            case 1:
                List sortedOrder2 = this.order;
                int indexOf3 = sortedOrder2.indexOf(((AlbumWithImages) obj).getAlbum().getName());
                Integer valueOf2 = Integer.valueOf(indexOf3 == -1 ? Integer.MAX_VALUE : indexOf3);
                int indexOf4 = sortedOrder2.indexOf(((AlbumWithImages) obj2).getAlbum().getName());
                if (indexOf4 != -1) {
                    num = Integer.valueOf(indexOf4);
                }
                return Intrinsics.compare(valueOf2, num == null ? Integer.MAX_VALUE : num);
            default:
                List sortedOrder3 = this.order;
                Intrinsics.checkNotNullParameter(sortedOrder3, "<this>");
                int indexOf5 = sortedOrder3.indexOf(((ImageModel) obj).getId());
                Integer valueOf3 = Integer.valueOf(indexOf5 == -1 ? Integer.MAX_VALUE : indexOf5);
                int indexOf6 = sortedOrder3.indexOf(((ImageModel) obj2).getId());
                if (indexOf6 != -1) {
                    num = Integer.valueOf(indexOf6);
                }
                return Intrinsics.compare(valueOf3, num == null ? Integer.MAX_VALUE : num);
        }
    }
}
