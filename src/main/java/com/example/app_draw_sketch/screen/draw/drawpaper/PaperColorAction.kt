/*
 * Sets the screen root's background to the given color, converted to Int.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

class PaperColorAction (private val vm : DrawPaperFragment) : (Number) -> Unit {
    override fun invoke(color: Number) {
        vm.withBinding { root.setBackgroundColor(color.toInt()) }
    }
}
