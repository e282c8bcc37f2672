/*
 * Empty marker interface that the fragment's generated component is cast to.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch;

public interface DrawSketchEntryPoint {
}
