/*
 * Click listener that sends an explore item to one of the adapter's callbacks. The type passed by
 * ExploreAdapter chooses the callback: 0, 1 and 2, used for the three image layouts, all go to
 * onImageClick, and any other value, 4 for album cards, goes to onAlbumClick. Nothing else happens
 * on click, and no row is refreshed.
 */
package com.example.app_draw_sketch.screen.explore.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ExploreAdapterActionListener implements View.OnClickListener {

    /**
     * Only decides which callback runs; the short, mid and long image codes behave the same.
     */
    public final int type;

    public final ExploreAdapter adapter;
    public final Object item;

    public ExploreAdapterActionListener(ExploreAdapter exploreAdapter, Object obj, int i) {

        this.type = i;
        this.adapter = exploreAdapter;
        this.item = obj;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch checks that the captured adapter and item are non-null, then invokes the
        // callback only if it is set.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Object obj = this.item;
                Intrinsics.checkNotNullParameter(obj, "$item");
                Function1 loadCallback = this.adapter.onImageClick;
                if (loadCallback != null) {
                    loadCallback.invoke(obj);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Object obj2 = this.item;
                Intrinsics.checkNotNullParameter(obj2, "$item");
                Function1 loadCallback2 = this.adapter.onImageClick;
                if (loadCallback2 != null) {
                    loadCallback2.invoke(obj2);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Object obj3 = this.item;
                Intrinsics.checkNotNullParameter(obj3, "$item");
                Function1 loadCallback3 = this.adapter.onImageClick;
                if (loadCallback3 != null) {
                    loadCallback3.invoke(obj3);
                    return;
                }
                return;
            // Album cards arrive here. The item is passed as a plain Object, so the callback must
            // accept the AlbumWithImages it was built from.
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Object obj4 = this.item;
                Intrinsics.checkNotNullParameter(obj4, "$item");
                Function1 loadCallback4 = this.adapter.onAlbumClick;
                if (loadCallback4 != null) {
                    loadCallback4.invoke(obj4);
                    return;
                }
                return;
        }
    }
}
