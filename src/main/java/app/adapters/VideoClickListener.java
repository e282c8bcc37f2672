/*
 * Handles taps on a VideoAdapter row. Kind 0 passes the video path at the bind-time position to
 * onVideoClick, and any other kind passes it to onVideoMore. The callback runs only when it is set
 * and the list still holds an entry at that position.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoClickListener implements View.OnClickListener {
    public final int kind,position;
    public final VideoAdapter adapter;

    public VideoClickListener(VideoAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        VideoAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // position was captured at bind time. If the list has since shrunk to that size or
                // below, the tap is ignored instead of throwing; for example, position 4 with
                // three videos calls nothing.
                if (adapter.videos.size() > position) {
                    Function1<String, Unit> clickCallback = adapter.onVideoClick;
                    if (clickCallback != null) {
                        clickCallback.invoke(adapter.videos.get(position));

                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1<String, Unit> moreCallback = adapter.onVideoMore;
                if (moreCallback != null && adapter.videos.size() > position) {
                    moreCallback.invoke(adapter.videos.get(position));
                    return;
                }
                return;
        }
    }
}
