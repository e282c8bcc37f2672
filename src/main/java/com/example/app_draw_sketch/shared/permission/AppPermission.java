/*
 * Base type for a permission request, pairing a title string resource and a PermissionCenter with
 * granted and denied callbacks that each subclass supplies.
 */
package com.example.app_draw_sketch.shared.permission;

public abstract class AppPermission {
    public final PermissionCenter center;
    public final int titleRes;

    public abstract kotlin.jvm.functions.Function0 getOnDenied();

    public abstract kotlin.jvm.functions.Function0 getOnGranted();

    public AppPermission(int titleRes, PermissionCenter center) {
        this.titleRes = titleRes;
        this.center = center;
    }
}
