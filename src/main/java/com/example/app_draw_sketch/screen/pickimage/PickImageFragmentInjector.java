/*
 * Empty interface that declares no methods, so it serves only as a type.
 */
package com.example.app_draw_sketch.screen.pickimage;

public interface PickImageFragmentInjector {
}
