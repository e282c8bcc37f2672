/*
 * Singleton holding the permissions the camera feature asks for and the dialog shown for it, with
 * the shared request logic in PermissionCenter.
 */
package com.example.app_draw_sketch.shared.permission;

import android.os.Build;

import com.ardrawing.sketch.anime.paint.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CameraPermissionCenter extends PermissionCenter {
    public static final CameraPermissionCenter instance = new CameraPermissionCenter();

    @Override
    public final Function1 getDialog() {
        return dialogInfo;
    }

    @Override
    public final boolean isRequired() {
        return required;
    }

    @Override
    public final void setPermissions(String[] permissions) {
        Intrinsics.checkNotNullParameter(permissions, "<set-?>");
        CameraPermissionCenter.permissions = permissions;
    }

    @Override
    public final String[] getPermissions() {
        return permissions;
    }

    /**
     * Chosen once at class load: API level 33 and above asks only for CAMERA, older levels also
     * for WRITE_EXTERNAL_STORAGE. Because the field is static, setPermissions replaces the array
     * for every caller.
     */
    public static String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.CAMERA"} : new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final boolean required = true;
    /**
     * Declared after instance, so the static initializer passes the built singleton rather than
     * null.
     */
    public static final Function1 dialogInfo = new PermissionCenterSetDenied(instance, R.string.camera_permission_request, R.string.camera_permission_detail);
}
