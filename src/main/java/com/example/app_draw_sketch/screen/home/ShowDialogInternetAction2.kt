/*
 * Does nothing when invoked and returns Unit.
 */
package com.example.app_draw_sketch.screen.home

/** Default [Function0]. */
class ShowDialogInternetAction2 : Function0<Unit> {

    override operator fun invoke() = Unit
}
