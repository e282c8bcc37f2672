/*
 * No members; CameraBaseFragment.inject casts the fragment component to this type.
 */
package com.example.app_draw_sketch.screen.customcamera;

public interface CameraEntryPoint {
}
