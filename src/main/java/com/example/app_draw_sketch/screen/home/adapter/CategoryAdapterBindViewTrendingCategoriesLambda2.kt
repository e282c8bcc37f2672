/*
 * Defines a private function object over AnimeAlbumModel whose invoke ignores its argument. Only
 * this file can use it.
 */
package com.example.app_draw_sketch.screen.home.adapter

import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import kotlin.jvm.internal.Lambda

// Calling this always throws a NullPointerException.
private class CategoryAdapterBindViewTrendingCategoriesLambda2 : Lambda<Unit>(0),
    (AnimeAlbumModel) -> Unit {
    override fun invoke(it: AnimeAlbumModel) {
        throw NullPointerException()
    }
}
