/*
 * Holds one Context, fixed at construction, in a public final field.
 */
package com.example.app_draw_sketch.shared.camera;

import android.content.Context;

public final class CameraContextHolder {
    public final Context context;

    public CameraContextHolder(Context context) {
        this.context = context;
    }
}
