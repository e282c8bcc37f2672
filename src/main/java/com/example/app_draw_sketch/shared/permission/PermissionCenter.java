package com.example.app_draw_sketch.shared.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.base.BaseBindingActivity;

import dev.norletor.haki.plugin.ActivityPlugin;
import dev.norletor.haki.plugin.PluginDefaults;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Shared permission request logic that plugs into activity lifecycle callbacks. When a
 * BaseBindingActivity is created, a multiple-permission request launcher is registered for it and
 * stored under the activity's simple class name, and results go to a PermissionResultCallback
 * built from this center and that activity. Subclasses supply the permission list, a required flag
 * and a dialog. hasPermissions checks current grants, and showPermissionDialog asks the user
 * before a request. The remaining lifecycle callbacks only check their argument or delegate to
 * PluginDefaults.
 */
public abstract class PermissionCenter implements ActivityPlugin {
    /**
     * Keyed by getSimpleName, so a later activity of the same class, or of another class with the
     * same simple name, replaces the earlier launcher.
     */
    public final HashMap<String, ActivityResultLauncher<String[]>> launchers = new HashMap<>();
    /**
     * Default result handlers, held per center instance and open to reassignment.
     */
    public Function1 onGranted = PermissionCenterOnGrantedKt.getPermissionCenterOnGranted();
    public Function1 onDenied = PermissionCenterOnDeniedKt.getPermissionCenterOnDenied();

    public abstract Function1 getDialog();

    public abstract String[] getPermissions();

    public static final void showPermissionDialog(
            PermissionCenter permissionCenter,
            Context context,
            int titleRes,
            int messageRes,
            int positiveRes,
            kotlin.jvm.functions.Function0 allowed,
            kotlin.jvm.functions.Function0 denied) {
        // Listener kind 0 wires allowed to the positive button, and kind 1 wires denied to the
        // negative button labelled with the deny string.
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(positiveRes, new PermissionDialogListener(0, allowed))
                .setNegativeButton(R.string.deny, new PermissionDialogListener(1, denied))
                .create()
                .show();
    }

    public abstract boolean isRequired();

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onApplicationCreated(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Returns true only if every listed permission is granted, and also true when the list is
     * empty.
     */
    public final boolean hasPermissions(Context context) {
        String[] permissions = getPermissions();
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            // checkSelfPermission returns 0, PERMISSION_GRANTED, for a granted permission. For
            // example, with CAMERA granted and WRITE_EXTERNAL_STORAGE denied, the loop returns
            // false at index 1 without checking further.
            if (!(ContextCompat.checkSelfPermission(context, permissions[i]) == 0)) {
                return false;
            }
        }
        return true;
    }

    public abstract void setPermissions(String[] permissions);

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Other activities get no launcher, since registerForActivityResult is called through the
        // BaseBindingActivity cast.
        if (!(activity instanceof BaseBindingActivity)) {
            return;
        }
        // One permission launcher per activity class; registration failures are ignored.
        try {
            HashMap hashMap = this.launchers;
            String simpleName = activity.getClass().getSimpleName();
            // AndroidX requires registration before the activity reaches STARTED, so it happens in
            // the create callback. A later registration throws and ends in the catch below.
            ActivityResultLauncher registerForActivityResult =
                    ((BaseBindingActivity) activity)
                            .registerForActivityResult(
                                    new ActivityResultContracts.RequestMultiplePermissions(),
                                    new PermissionResultCallback(this, activity));
            Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
            hashMap.put(simpleName, registerForActivityResult);
        } catch (Exception e) {
        }
    }

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        PluginDefaults.defaultSaveState(activity, bundle);
    }

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // dev.norletor.haki.plugin.ActivityPlugin
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        PluginDefaults.defaultStateChanged(lifecycleOwner, event);
    }
}
