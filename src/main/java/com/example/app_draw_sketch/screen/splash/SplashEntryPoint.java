/*
 * Empty marker interface with no methods to implement.
 */
package com.example.app_draw_sketch.screen.splash;

public interface SplashEntryPoint {
}
