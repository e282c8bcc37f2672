/*
 * Supplies a no-argument producer whose every invocation returns null.
 */
package com.example.app_draw_sketch.screen.home.categorytab.other

class OtherFragmentViewModelsDefault1 : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
