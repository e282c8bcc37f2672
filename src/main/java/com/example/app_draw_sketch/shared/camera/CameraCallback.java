/*
 * Declares an interface with no members, so implementers take on no methods.
 */
package com.example.app_draw_sketch.shared.camera;

public interface CameraCallback {
}
