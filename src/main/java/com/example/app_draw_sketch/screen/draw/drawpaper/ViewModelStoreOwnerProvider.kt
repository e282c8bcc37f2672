/*
 * Turns a producer of any value into a ViewModelStoreOwner supplier.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val producer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * The cast is checked at runtime and throws ClassCastException if the producer returns
     * something that is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
