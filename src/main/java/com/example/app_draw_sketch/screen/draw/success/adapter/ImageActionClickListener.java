package com.example.app_draw_sketch.screen.draw.success.adapter;

import android.view.View;

import com.example.app_draw_sketch.data.model.ImageModel;

import p4.n0_2;

/**
 * Click handler that hands the bound item to onSeventhAction. All kinds behave the same, and no
 * row is refreshed.
 */
public final class ImageActionClickListener implements View.OnClickListener {
    public final int kind;
    public final SuccessAdapter adapter;
    public final ImageModel item;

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
                n0_2.h(adapter, "this$0");
                n0_2.h(item, "$item");
                adapter.onSeventhAction.invoke(item);
                return;
            case 2:
                n0_2.h(adapter, "this$0");
                n0_2.h(item, "$item");
                adapter.onSeventhAction.invoke(item);
                return;
            default:
                n0_2.h(adapter, "this$0");
                n0_2.h(item, "$item");
                adapter.onSeventhAction.invoke(item);
                return;
        }
    }
}
