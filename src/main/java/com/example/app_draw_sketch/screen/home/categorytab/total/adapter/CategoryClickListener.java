package com.example.app_draw_sketch.screen.home.categorytab.total.adapter;

import android.view.View;

import com.example.app_draw_sketch.data.model.AlbumWithImages;

import p4.n0_2;

import y7.l_2;

/**
 * Every kind runs the same branch, which passes the captured category to owner.onTrendingClick.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final int $kind;
    public final TotalAdapter owner;
    public final AlbumWithImages category;

    public CategoryClickListener(TotalAdapter owner, AlbumWithImages category, int kind) {
        this.$kind = kind;
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final void onClick(View it) {
        switch ($kind) {
            case 0:
                {
                    n0_2.h(owner, "this$0");
                    n0_2.h(category, "$category");
                    // The callback is read at click time, so one set after binding still fires.
                    // While it is null, the click does nothing.
                    l_2 callback = owner.onTrendingClick;
                    if (callback != null) {
                        callback.invoke(category);
                    }
                    return;
                }
            case 1:
                {
                    n0_2.h(owner, "this$0");
                    n0_2.h(category, "$category");
                    l_2 callback = owner.onTrendingClick;
                    if (callback != null) {
                        callback.invoke(category);
                    }
                    return;
                }
            default:
                {
                    n0_2.h(owner, "this$0");
                    n0_2.h(category, "$category");
                    l_2 callback = owner.onTrendingClick;
                    if (callback != null) {
                        callback.invoke(category);
                    }
                    return;
                }
        }
    }
}
