/*
 * Click listener that passes its captured ImageModel to the adapter's onSixthAction and then
 * rebinds the row at its captured position. Every kind does the same.
 */
package com.example.app_draw_sketch.screen.draw.success.adapter;

import android.view.View;

import com.example.app_draw_sketch.data.model.ImageModel;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItemClickListener implements View.OnClickListener {
    public final int kind;
    public final SuccessAdapter adapter;
    public final ImageModel item;
    public final int position;

    /**
     * The position is captured at construction. If it was 3 and a row is later inserted above,
     * notifyItemChanged(3) refreshes the row now at index 3, which is the former row 2.
     */
    public ImageItemClickListener(SuccessAdapter adapter, ImageModel imageModel, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = imageModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        ImageModel item = this.item;
        SuccessAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onSixthAction.invoke(item);
                // The notify follows the callback, so the rebind sees any change the callback made
                // to the item.
                adapter.notifyItemChanged(position);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onSixthAction.invoke(item);
                adapter.notifyItemChanged(position);
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onSixthAction.invoke(item);
                adapter.notifyItemChanged(position);
                return;
        }
    }
}
