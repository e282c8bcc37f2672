/*
 * Singleton listing the storage or media permissions needed to read images and the dialog shown
 * before asking, reusing PermissionCenter's launchers and grant checks.
 */
package com.example.app_draw_sketch.shared.permission;

import android.os.Build;

import com.ardrawing.sketch.anime.paint.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ReadPermissionCenter extends PermissionCenter {
    public static final ReadPermissionCenter instance = new ReadPermissionCenter();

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
        ReadPermissionCenter.permissions = permissions;
    }

    @Override
    public final String[] getPermissions() {
        return permissions;
    }

    /**
     * Picked once at class load: API level 33 and above asks for READ_MEDIA_IMAGES and
     * READ_MEDIA_VIDEO, older levels for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
     * hasPermissions needs both entries granted.
     */
    public static String[] permissions =
            Build.VERSION.SDK_INT >= 33
                    ? new String[] {
                        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"
                    }
                    : new String[] {
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    };
    public static final boolean required = true;
    /**
     * Must stay below instance, since static initializers run in order and would otherwise pass
     * null as the center.
     */
    public static final Function1 dialogInfo =
            new PermissionCenterSetDenied(
                    instance, R.string.read_permission_request, R.string.read_permission_detail);
}
