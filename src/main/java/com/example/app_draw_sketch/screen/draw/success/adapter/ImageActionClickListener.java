/*
 * Click listener that hands the ImageModel captured at construction to the adapter's
 * onSeventhAction. Kind 0, kind 2 and every other value take the same path.
 */
package com.example.app_draw_sketch.screen.draw.success.adapter;

import android.view.View;

import com.example.app_draw_sketch.data.model.ImageModel;

import kotlin.jvm.internal.Intrinsics;

public final class ImageActionClickListener implements View.OnClickListener {
    public final int kind;
    public final SuccessAdapter adapter;
    public final ImageModel item;

    /**
     * The item reference is fixed here, unlike AlbumActionClickListener, which reads the adapter's
     * imageModel at click time.
     */
    public ImageActionClickListener(SuccessAdapter successAdapter, ImageModel imageModel, int kind) {
        this.kind = kind;
        this.adapter = successAdapter;
        this.item = imageModel;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ImageModel item = this.item;
        SuccessAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Both the adapter and the captured item are null-checked before the callback
                // runs, in every branch.
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onSeventhAction.invoke(item);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onSeventhAction.invoke(item);
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onSeventhAction.invoke(item);
                return;
        }
    }
}
