/*
 * Listens to CameraX video recording events and acts only on Finalize events. When the output URI
 * is not Uri.EMPTY, it passes that URI's path as a string to onPathReady. Every other event is
 * ignored.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch;

import android.net.Uri;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingFinalizeConsumer implements Consumer<VideoRecordEvent> {
    public final kotlin.jvm.functions.Function1 onPathReady;

    public RecordingFinalizeConsumer(kotlin.jvm.functions.Function1 onPathReady) {
        this.onPathReady = onPathReady;
    }

    @Override
    public final void accept(VideoRecordEvent value) {
        kotlin.jvm.functions.Function1 path = onPathReady;
        VideoRecordEvent event = (VideoRecordEvent) value;
        if (event instanceof VideoRecordEvent.Finalize) {
            Uri outputUri = ((VideoRecordEvent.Finalize) event).getOutputResults().getOutputUri();
            Intrinsics.checkNotNullExpressionValue(outputUri, "getOutputUri(...)");
            // An empty output URI is skipped, so the callback only fires when a location was
            // reported.
            if (!Intrinsics.areEqual(outputUri, Uri.EMPTY)) {
                try {
                    // String.valueOf turns a null path into the text null instead of failing. Any
                    // Exception thrown by the callback is printed and not rethrown.
                    path.invoke(String.valueOf(outputUri.getPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
