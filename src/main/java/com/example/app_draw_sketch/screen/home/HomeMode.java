/*
 * Common parent type of ColorMode and SketchMode; it declares no members.
 */
package com.example.app_draw_sketch.screen.home;

public abstract class HomeMode {
}
