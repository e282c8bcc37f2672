package com.example.app_draw_sketch.shared.permission;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Result of a center's launcher: all granted runs onGranted; otherwise onDenied, then, for a
 * required center, its dialog (go to settings).
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionCenter center;
    public final Activity activity;

    public PermissionResultCallback(PermissionCenter center, Activity activity) {
        this.center = center;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Map<String, Boolean> result) {
        if (!result.isEmpty() && !result.containsValue(false)) {
            center.onGranted.invoke(activity);
            return;
        }
        center.onDenied.invoke(activity);
        if (center.isRequired()) {
            center.getDialog().invoke(activity);
        }
    }
}
