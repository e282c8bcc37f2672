/*
 * Permission request for reading media that binds the read title string to the shared
 * ReadPermissionCenter singleton and fixes its granted and denied callbacks at construction.
 * Equality, hashing and toString use only those two callbacks.
 */
package com.example.app_draw_sketch.shared.permission;

import com.ardrawing.sketch.anime.paint.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReadPermission extends AppPermission {
    public final kotlin.jvm.functions.Function0 onDenied;
    public final kotlin.jvm.functions.Function0 onGranted;

    /**
     * Every instance shares the same center and title, so only the callbacks can tell instances
     * apart.
     */
    public ReadPermission() {
        super(R.string.read_permission_request, ReadPermissionCenter.instance);
        onGranted = ReadPermissionCallback1Kt.getReadPermissionCallback1();
        onDenied = ReadPermissionCallback2Kt.getReadPermissionCallback2();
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
        return "ReadPermission(onGranted=" + getOnGranted() + ", onDenied=" + getOnDenied() + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals: 31 * hash(onGranted) + hash(onDenied), e.g. 4 and 3 give
        // 127.
        return (getOnGranted().hashCode() * 31) + getOnDenied().hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and CameraPermission objects fail here even with matching callbacks.
        if (!(other instanceof ReadPermission)) {
            return false;
        }
        // "!(x ^ true)" equals x. The result is true only when Intrinsics.areEqual holds for both the onGranted
        // and the onDenied pair.
        return !(Intrinsics.areEqual(getOnGranted(), ((ReadPermission) other).getOnGranted()) ^ true) && !(Intrinsics.areEqual(getOnDenied(), ((ReadPermission) other).getOnDenied()) ^ true);
    }
}
