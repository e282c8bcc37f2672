/*
 * Configures Glide at startup with two caches: a disk cache of 1024*1024*1024 bytes (1 GiB) in the
 * app's internal cache directory, and an LRU memory cache sized to a quarter of the heap limit,
 * with the heap figure capped first.
 */
package com.example.app_draw_sketch.di;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.module.AppGlideModule;

public final class MyGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 1024 * 1024 * 1024));

        // The 0.65 GiB cap keeps this at no more than 697932185, so MEMORY_SIZE is at most
        // 174483046.
        long maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 1024 * 1024 * 1024 * 0.65);

        // The int cast binds before the division; for a 256 MiB heap, 268435456 / 4 gives a
        // 67108864-byte (64 MiB) cache.
        int MEMORY_SIZE = (int) maxMemory / 4;

        builder.setMemoryCache(new LruResourceCache(MEMORY_SIZE));
    }
}
