/*
 * Handles taps on a kpop album card and on its subtitle view. Both pass the album to the adapter's
 * callback, then log a click event named after the adapter's category. The mode number chosen at
 * construction only decides the event suffix: Album for 0, SketchNow for anything else. Each tap
 * logs the name through Analytics, starts a Haki track log, then logs the name again through
 * Analytics.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter;

import app.tracking.Analytics;
import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.tracking.HakiTrackerLogKt;
import android.view.View;

import com.example.app_draw_sketch.data.model.AlbumWithImages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class KpopAlbumClickListener implements View.OnClickListener {
    public final KpopAlbumAdapter adapter;
    public final AlbumWithImages album;
    /**
     * Read by onClick to pick the event suffix; the adapter passes 0 or 1.
     */
    public final int position;

    public KpopAlbumClickListener(KpopAlbumAdapter kpopAlbumAdapter, AlbumWithImages albumWithImages, int position) {
        this.position = position;
        this.adapter = kpopAlbumAdapter;
        this.album = albumWithImages;
    }

    // Mode 0 is the album card, any other mode the sketch-now button; both open the album and log the tap.
    @Override
    public final void onClick(View view) {
        int i = this.position;
        AlbumWithImages albumWithImages = this.album;
        KpopAlbumAdapter kpopAlbumAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(kpopAlbumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(albumWithImages, "$kpopAlbum");
                Function1 loadCallback = kpopAlbumAdapter.onAlbumClick;
                // With no callback set, the tap still logs its events but opens nothing.
                if (loadCallback != null) {
                    loadCallback.invoke(albumWithImages);
                }
                HakiSdk haki = HakiSdk.INSTANCE;
                StringBuilder builder = new StringBuilder("scHome_");
                String categoryName = kpopAlbumAdapter.categoryName;
                // For a category named Idol this gives scHome_Idol_Album_CLICK.
                String eventName = builder.append(categoryName).append("_Album_CLICK").toString();
                Analytics.logEvent(eventName);
                HakiTrackerLogKt.launchTrackLog(eventName, null);
                Analytics tracker = HakiSdk.scope;
                String trackedName = "scHome_" + categoryName + "_Album_CLICK";
                tracker.getClass();
                // The same name is rebuilt by concatenation and logged through Analytics a second
                // time, after the Haki track log.
                Analytics.logEvent(trackedName);
                return;
            default:
                Intrinsics.checkNotNullParameter(kpopAlbumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(albumWithImages, "$kpopAlbum");
                Function1 loadCallback2 = kpopAlbumAdapter.onAlbumClick;
                if (loadCallback2 != null) {
                    loadCallback2.invoke(albumWithImages);
                }
                HakiSdk haki2 = HakiSdk.INSTANCE;
                StringBuilder builder2 = new StringBuilder("scHome_");
                String categoryName2 = kpopAlbumAdapter.categoryName;
                // For a category named Idol this gives scHome_Idol_SketchNow_CLICK.
                String eventName2 = builder2.append(categoryName2).append("_SketchNow_CLICK").toString();
                Analytics.logEvent(eventName2);
                HakiTrackerLogKt.launchTrackLog(eventName2, null);
                Analytics tracker2 = HakiSdk.scope;
                String trackedName2 = "scHome_" + categoryName2 + "_SketchNow_CLICK";
                tracker2.getClass();
                Analytics.logEvent(trackedName2);
                return;
        }
    }
}
