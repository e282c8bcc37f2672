/*
 * Defines a private function object over ImageModel whose invoke ignores its argument. Only this
 * file can use it.
 */
package com.example.app_draw_sketch.screen.home.adapter

import com.example.app_draw_sketch.data.model.ImageModel
import kotlin.jvm.internal.Lambda

// Calling this always throws a NullPointerException.
private class CategoryAdapterBindViewTrendingImagesLambda2 : Lambda<Unit>(0),
    (ImageModel) -> Unit {
    override fun invoke(it: ImageModel) {
        throw NullPointerException()
    }
}
