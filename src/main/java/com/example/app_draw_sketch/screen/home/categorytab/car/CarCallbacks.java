/*
 * The type that the generated component is cast to on attach.
 */
package com.example.app_draw_sketch.screen.home.categorytab.car;

public interface CarCallbacks {
}
