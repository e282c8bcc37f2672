/*
 * Empty marker interface that the success fragment's component is cast to.
 */
package com.example.app_draw_sketch.screen.draw.success;

public interface SuccessFragmentEntryPoint {
}
