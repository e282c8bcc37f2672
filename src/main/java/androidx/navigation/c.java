/*
 * Dispatches one row's click to the callback of the adapter that built it. The constructor fixes
 * the adapter, the row and the kind. onClick picks a branch by kind, casts the adapter and reads
 * its callback field. When that callback is set, it passes it the item found at the stored
 * position in that adapter's list.
 */
package androidx.navigation;

import android.view.View;

import com.example.app_draw_sketch.data.model.AlbumImage;
import com.example.app_draw_sketch.screen.home.categorytab.cartoon.adapter.CartoonAdapter;
import com.example.app_draw_sketch.screen.home.search.adapter.RecommendationAdapter;
import com.example.app_draw_sketch.screen.pickimage.adapter.AlbumFolderAdapter;

import app.adapters.AlbumAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The row click listener of four adapters; kind names the adapter: 1 My Album's photos
 * (AlbumAdapter), 2 the cartoon tab's albums (CartoonAdapter), 4 the search recommendations
 * (RecommendationAdapter), 5 the gallery folders (AlbumFolderAdapter). position is the row bound.
 */
public final class c implements View.OnClickListener {
    /**
     * Held as Object so one listener type serves every adapter. onClick casts it by kind, so a
     * kind that does not match the adapter's class throws ClassCastException.
     */
    public final Object adapter;
    /**
     * Fixed when the listener is made, but the item is read from the list as it is at click time.
     * Cases 1, 2 and the default do no size check before reading it.
     */
    public final int position;
    public final int kind;

    public c(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1, 2 and 4, not just 5, falls to the folder branch.
        switch (this.kind) {
            case 1: {
                AlbumAdapter albumAdapter = (AlbumAdapter) this.adapter;
                Function1 onAddClick = albumAdapter.onAddClick;
                // A null callback means nothing listens, so the click is ignored without touching
                // the list.
                if (onAddClick != null) {
                    onAddClick.invoke(albumAdapter.paths.get(this.position));
                }
                return;
            }
            case 2: {
                CartoonAdapter cartoonAdapter = (CartoonAdapter) this.adapter;
                Function1 onAlbumClick = cartoonAdapter.onAlbumClick;
                if (onAlbumClick != null) {
                    onAlbumClick.invoke(cartoonAdapter.albums.get(this.position));
                }
                return;
            }
            case 4: {
                RecommendationAdapter recommendationAdapter = (RecommendationAdapter) this.adapter;
                Function1 onItemClick = recommendationAdapter.onItemClick;
                // The listener is set before the row's text, so a row past the list does nothing.
                if (onItemClick != null && recommendationAdapter.items.size() > this.position) {
                    onItemClick.invoke(recommendationAdapter.items.get(this.position));
                }
                return;
            }
            default: {
                AlbumFolderAdapter folderAdapter = (AlbumFolderAdapter) this.adapter;
                Function2 listener = folderAdapter.listener;
                if (listener != null) {
                    // Unlike the other branches, the folder callback gets two values: the row
                    // position and the name of the AlbumImage there. For example, position 3
                    // passes 3 and items.get(3).getName().
                    listener.invoke(this.position, ((AlbumImage) folderAdapter.items.get(this.position)).getName());
                }
                return;
            }
        }
    }
}
