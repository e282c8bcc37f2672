/*
 * Camera permission request that binds the camera title string to the shared
 * CameraPermissionCenter singleton and fixes its granted and denied callbacks at construction. The
 * center, not this class, holds which Android permissions are asked for, and equality, hashing and
 * toString look only at the two callbacks.
 */
package com.example.app_draw_sketch.shared.permission;

import com.ardrawing.sketch.anime.paint.R;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermission extends AppPermission {
    public final kotlin.jvm.functions.Function0 onDenied;
    public final kotlin.jvm.functions.Function0 onGranted;

    /**
     * The title resource and center are fixed here, so every instance points at the same center
     * object.
     */
    public CameraPermission() {
        super(R.string.camera_permission_request, CameraPermissionCenter.instance);
        onGranted = CameraPermissionCallback1Kt.getCameraPermissionPermissionCallback1();
        onDenied = CameraPermissionCallback2Kt.getCameraPermissionPermissionCallback2();
    }

    @Override // com.example.app_draw_sketch.shared.permission.AppPermission
    public final kotlin.jvm.functions.Function0 getOnDenied() {
        return onDenied;
    }

    @Override // com.example.app_draw_sketch.shared.permission.AppPermission
    public final kotlin.jvm.functions.Function0 getOnGranted() {
        return onGranted;
    }

    @Override
    public final String toString() {
        return "CameraPermission(onGranted=" + getOnGranted() + ", onDenied=" + getOnDenied() + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two callback hashes as 31 * granted + denied, e.g. hashes 2 and 5 give 67,
        // using the same fields equals compares.
        return (getOnGranted().hashCode() * 31) + getOnDenied().hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null and a ReadPermission, even one holding equal callbacks.
        if (!(other instanceof CameraPermission)) {
            return false;
        }
        // "x ^ true" negates x, so "!(x ^ true)" is x itself. The result is true only when Intrinsics.areEqual
        // holds for both callback pairs.
        return !(Intrinsics.areEqual(getOnGranted(), ((CameraPermission) other).getOnGranted()) ^ true) && !(Intrinsics.areEqual(getOnDenied(), ((CameraPermission) other).getOnDenied()) ^ true);
    }
}
