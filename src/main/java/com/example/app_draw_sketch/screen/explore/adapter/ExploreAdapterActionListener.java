package com.example.app_draw_sketch.screen.explore.adapter;

import android.view.View;

import p4.n0_2;

import y7.l_2;

/**
 * Types 0, 1 and 2 come from the image holders and call onImageClick. Any other value, such as 4
 * from album cards, calls onAlbumClick.
 */
public final class ExploreAdapterActionListener implements View.OnClickListener {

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
        switch (this.type) {
            case 0:
                n0_2.h(this.adapter, "this$0");
                Object obj = this.item;
                n0_2.h(obj, "$item");
                l_2 loadCallback = this.adapter.onImageClick;
                // With a null callback the click does nothing. Unlike the favorite listener, no
                // row is rebound here.
                if (loadCallback != null) {
                    loadCallback.invoke(obj);
                    return;
                }
                return;
            case 1:
                n0_2.h(this.adapter, "this$0");
                Object obj2 = this.item;
                n0_2.h(obj2, "$item");
                l_2 loadCallback2 = this.adapter.onImageClick;
                if (loadCallback2 != null) {
                    loadCallback2.invoke(obj2);
                    return;
                }
                return;
            case 2:
                n0_2.h(this.adapter, "this$0");
                Object obj3 = this.item;
                n0_2.h(obj3, "$item");
                l_2 loadCallback3 = this.adapter.onImageClick;
                if (loadCallback3 != null) {
                    loadCallback3.invoke(obj3);
                    return;
                }
                return;
            default:
                n0_2.h(this.adapter, "this$0");
                Object obj4 = this.item;
                n0_2.h(obj4, "$item");
                l_2 loadCallback4 = this.adapter.onAlbumClick;
                if (loadCallback4 != null) {
                    loadCallback4.invoke(obj4);
                    return;
                }
                return;
        }
    }
}
