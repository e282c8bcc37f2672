/*
 * Click listener for SuccessAdapter views. Kinds 0 to 4 pick the adapter's first to fifth action
 * callback, each called with the adapter's imageModel. Any other kind calls onCreateClick with no
 * argument.
 */
package com.example.app_draw_sketch.screen.draw.success.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final SuccessAdapter adapter;

    /**
     * Only the choice of action is fixed here. imageModel is read from the adapter at click time,
     * so a click reports whatever the adapter holds then.
     */
    public AlbumActionClickListener(SuccessAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SuccessAdapter adapter = this.adapter;
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onFourthAction.invoke(adapter.imageModel);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onThirdAction.invoke(adapter.imageModel);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onSecondAction.invoke(adapter.imageModel);
                return;
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onFirstAction.invoke(adapter.imageModel);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onFifthAction.invoke(adapter.imageModel);
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Any kind outside 0 to 4, for example 5 or -1, lands here.
                adapter.onCreateClick.invoke();
                return;
        }
    }
}
