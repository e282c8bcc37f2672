/*
 * A Function0 whose invoke does nothing and returns Unit.
 */
package com.example.app_draw_sketch.screen.home

class ShowDialogInternetAction1 : kotlin.jvm.functions.Function0<kotlin.Unit> {

    override operator fun invoke() = Unit
}
