/*
 * Handles clicks on an image's favourite view. Every type value runs the same steps: pass the
 * captured item to the adapter's onFavoriteClick if one is set, then call notifyItemChanged on the
 * captured position so the row rebinds. The rebind redraws the star according to isFavorite.
 */
package com.example.app_draw_sketch.screen.explore.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ExploreAdapterClickListener implements View.OnClickListener {

    public final int type;

    public final ExploreAdapter adapter;
    public final Object item;
    /**
     * The adapter position at bind time. The refresh targets this index even if the list has
     * changed since.
     */
    public final int position;

    public ExploreAdapterClickListener(ExploreAdapter exploreAdapter, Object obj, int i, int i2) {

        this.type = i2;
        this.adapter = exploreAdapter;
        this.item = obj;
        this.position = i;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Object obj = this.item;
                Intrinsics.checkNotNullParameter(obj, "$item");
                Function1 loadCallback = this.adapter.onFavoriteClick;
                if (loadCallback != null) {
                    loadCallback.invoke(obj);
                }
                // Runs whether or not a callback is set, so the row rebinds either way.
                this.adapter.notifyItemChanged(this.position);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Object obj2 = this.item;
                Intrinsics.checkNotNullParameter(obj2, "$item");
                Function1 loadCallback2 = this.adapter.onFavoriteClick;
                if (loadCallback2 != null) {
                    loadCallback2.invoke(obj2);
                }
                this.adapter.notifyItemChanged(this.position);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Object obj3 = this.item;
                Intrinsics.checkNotNullParameter(obj3, "$item");
                Function1 loadCallback3 = this.adapter.onFavoriteClick;
                if (loadCallback3 != null) {
                    loadCallback3.invoke(obj3);
                }
                this.adapter.notifyItemChanged(this.position);
                return;
        }
    }
}
