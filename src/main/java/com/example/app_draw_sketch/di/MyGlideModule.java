package com.example.app_draw_sketch.di;

import a0.g_2;
import a0.h_2;

import android.content.Context;

import com.bumptech.glide.e_2;

import app.update.c;

public final class MyGlideModule extends c {

    @Override
    public final void b(Context context, e_2 builder) {
        builder.i = new g_2(context, 1024 * 1024 * 1024, 0);

        // The 0.65 GiB floor keeps this at no less than 697932185, so MEMORY_SIZE is at least
        // 174483046.
        long maxMemory = (int) Math.max((int) Runtime.getRuntime().maxMemory(), 1024 * 1024 * 1024 * 0.65);

        int MEMORY_SIZE = (int) maxMemory / 4;

        builder.f = new h_2(MEMORY_SIZE);
    }
}
