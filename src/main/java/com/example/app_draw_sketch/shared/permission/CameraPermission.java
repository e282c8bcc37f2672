package com.example.app_draw_sketch.shared.permission;

import com.ardrawing.sketch.anime.paint.R;

import p4.n0_2;

/**
 * Camera request entry. Its title string and permission list come from the shared
 * CameraPermissionCenter instance.
 */
public final class CameraPermission extends AppPermission {
    public final y7.a onDenied;
    public final y7.a onGranted;

    public CameraPermission() {
        super(R.string.camera_permission_request, CameraPermissionCenter.instance);
        // Both callbacks are INSTANCE singletons, so every CameraPermission holds the same two
        // objects.
        onGranted = AppPermission$CameraPermission$1.INSTANCE;
        onDenied = AppPermission$CameraPermission$2.INSTANCE;
    }

    @Override // com.example.app_draw_sketch.shared.permission.AppPermission
    public final y7.a getOnDenied() {
        return onDenied;
    }

    @Override // com.example.app_draw_sketch.shared.permission.AppPermission
    public final y7.a getOnGranted() {
        return onGranted;
    }

    @Override
    public final String toString() {
        return "CameraPermission(onGranted=" + getOnGranted() + ", onDenied=" + getOnDenied() + ")";
    }

    @Override
    public final int hashCode() {
        return (getOnGranted().hashCode() * 31) + getOnDenied().hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPermission)) {
            return false;
        }
        // "x ^ true" negates x, so "!(x ^ true)" is x itself. The result is true only when n0_2.a
        // holds for both callback pairs.
        return !(n0_2.a(getOnGranted(), ((CameraPermission) other).getOnGranted()) ^ true) && !(n0_2.a(getOnDenied(), ((CameraPermission) other).getOnDenied()) ^ true);
    }
}
