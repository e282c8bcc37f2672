/*
 * One class implements several library callback interfaces. Its loader choice in i depends on c.
 * It points media retrievers and extractors at a ParcelFileDescriptor, reports a reward of amount
 * 1 with an empty type, and rethrows request failures. It also parses a Crashlytics settings JSON
 * object into a settings value, with a default for each missing optional field. Most remaining
 * methods are fixed no-ops or constants.
 */
package com.google.common.reflect;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.animation.Keyframe;
import app.resource.g0_2;
import app.resource.i0_2;
import app.resource.y_2;
import app.resource.z_2;

import com.bumptech.glide.load.resource.bitmap.c0_2;
import com.example.app_draw_sketch.screen.home.categorytab.kpop.KpopFragment;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class p_2 implements i.b_2, b0.c, z_2, com.bumptech.glide.load.resource.bitmap.n_2, c0_2, i0.h_2, RewardItem,
        com.google.firebase.crashlytics.internal.settings.e_2 {
    public p_2(com.applovin.mediation.adapters.a logHelper) {
        // The argument is ignored; c is always 17.
        this(17);
    }

    @Override
    public final y_2 i(g0_2 registry) {
        // Only 6 picks the other loader, so an object built through the constructor above takes
        // the default branch.
        switch (this.c) {
            // Every c except 6 builds a loader from the registry's Uri-to-ParcelFileDescriptor
            // entry.
            default:return new i0_2(registry.b(Uri.class, ParcelFileDescriptor.class), 0);
            case 6:return new app.resource.h_2(0);
        }

    }

    @Override
    public final void n(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ParcelFileDescriptor; anything else throws ClassCastException.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final void j(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // As in n, obj must be a ParcelFileDescriptor.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final void f(i0.j_2 callback) {
        // Starts the callback at once; a, the matching method below, does nothing.
        callback.onStart();
    }

    @Override
    public final void a(i0.j_2 callback) {
    }

    @Override
    public final boolean e(float time) {
        return false;
    }

    @Override
    public final boolean b(float progress) {
        // Calling b or d always throws, so neither can be relied on.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Keyframe d() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final int getAmount() {
        // Reward values are fixed: amount 1, with getType below returning an empty string.
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final float g() {
        return 0.0f;
    }

    @Override
    public final void c(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.d_2 bitmapPool) {
    }


    @Override
    public final boolean isEmpty() {
        // Always reports empty, alongside g returning 0 and l returning 1.
        return true;
    }

    @Override
    public final void k() {
    }

    @Override
    public final float l() {
        return 1.0f;
    }

    @Override
    public final void m(Throwable e2) {
        // Rethrows unchecked with the cause attached, so this never returns normally.
        throw new RuntimeException("Request threw uncaught throwable", e2);
    }

    /**
     * Parses in three parts: the top-level numbers with defaults, the session limit, and the
     * required features flags. It then builds the result with the computed expiry.
     */
    @Override
    public final com.google.firebase.crashlytics.internal.settings.b_2 h(p_2 jsonTransform, JSONObject jsonToParse) throws JSONException {
        int optInt = jsonToParse.optInt("settings_version", 0);
        // cache_duration is in seconds and is used only when expires_at is absent.
        int optInt2 = jsonToParse.optInt("cache_duration", 3600);
        // A key that is present but not a number also gets the default, since optDouble falls back
        // instead of throwing.
        double optDouble = jsonToParse.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jsonToParse.optDouble("on_demand_backoff_base", 1.2d);
        int optInt3 = jsonToParse.optInt("on_demand_backoff_step_duration_seconds", 60);
        com.google.firebase.crashlytics.internal.settings.a sessionSettings=null;
        if (jsonToParse.has("session")) {
            // A session value that is not a JSON object makes getJSONObject throw JSONException.
            sessionSettings = new com.google.firebase.crashlytics.internal.settings.a(jsonToParse.getJSONObject("session").optInt("max_custom_exception_events", 8));
        } else {
            // A missing session object gives the same limit of 8 as a session object without the
            // key.
            sessionSettings = new com.google.firebase.crashlytics.internal.settings.a(new JSONObject().optInt("max_custom_exception_events", 8));
        }
        // Unlike the optional fields, a missing features object throws JSONException.
        JSONObject features = jsonToParse.getJSONObject("features");
        // Reports are collected unless switched off; ANRs and build ids are off unless switched
        // on.
        com.bumptech.glide.load.engine.k_2 featureFlags = new com.bumptech.glide.load.engine.k_2(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // expires_at is taken as given; without it, expiry is now plus cache_duration seconds,
        // e.g. the default 3600 gives now + 3,600,000 ms.
        return new com.google.firebase.crashlytics.internal.settings.b_2(jsonToParse.has("expires_at") ? jsonToParse.optLong("expires_at") : ((long) optInt2) * 1000 + System.currentTimeMillis(), sessionSettings, featureFlags, optDouble, optDouble2, optInt3);
    }
}
