/*
 * Decides whether the device is a test device and runs a callback if so. A stored boolean
 * preference is checked first. If it is not already true, a content provider is asked through its
 * "debug" call, a true answer is stored, and a coroutine from IsDebugCheckKt.isDebugCheckBlock is
 * then launched on the IO dispatcher.
 */
package dev.norletor.haki.entry;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.extension.ViewScopeKt;
import dev.norletor.haki.preference.BasePreferences;
import dev.norletor.haki.preference.PrefDelegate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class HakiEnvironment extends BasePreferences {
    /**
     * This field must stay declared before INSTANCE and the static block, because static
     * initialisers run in text order and the block reads properties[0].
     */
    public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(HakiEnvironment.class, "isHakiTestDevice", "isHakiTestDevice()Ljava/lang/Boolean;", 0))};

    public static final HakiEnvironment INSTANCE = new HakiEnvironment();
    public static final PrefDelegate testDevicePref;

    public HakiEnvironment() {
        super("HakiEnvironment");
    }

    public final Boolean isHakiTestDevice() {
        return (Boolean) testDevicePref.getValue(this, properties[0]);
    }

    public final void setHakiTestDevice(Boolean value) {
        testDevicePref.setValue(this, properties[0], value);
    }

    public final void isDebug(Context context, Function0 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        KProperty[] props = properties;
        Boolean isTestDevice = (Boolean) testDevicePref.getValue(this, props[0]);
        Boolean bool = Boolean.TRUE;
        // A stored true returns at once after running the callback, so neither the provider call
        // nor the coroutine launch happens.
        if (Intrinsics.areEqual(isTestDevice, bool)) {
            Log.i("HakiEnvironment", "Haki Testers: isHakiTestDevice -> true");
            callback.invoke();
            return;
        }
        try {
            BaseBundle call = context.getContentResolver().call(Uri.parse("content://dev.norletor.haki"), "debug", null, null);
            // A null bundle from the provider is treated as false.
            if (call != null ? call.getBoolean("debug") : false) {
                Log.i("HakiEnvironment", "Haki App: response -> true");
                // The callback fires only when the stored value actually changes to true.
                if (!Intrinsics.areEqual(testDevicePref.getValue(this, props[0]), bool)) {
                    testDevicePref.setValue(this, props[0], bool);
                    callback.invoke();
                }
            }
        } catch (Throwable th) {
            // A failing provider call is logged, with a toast only in SDK debug mode, and
            // execution still reaches the coroutine launch below.
            HakiSdk hakiSdk = HakiSdk.INSTANCE;
            if (HakiSdk.isDebug()) {
                HakiToast.showError(th, HakiSdk.getContext());
            }
            Timber.Forest.e(th);
            kotlin.ResultKt.createFailure(th);
        }
        ViewScopeKt.launchInScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), IsDebugCheckKt.isDebugCheckBlock(context, callback));
    }

    static {
        // The preference defaults to false until it is first written.
        PrefDelegate prefDelegate = INSTANCE.booleanPref("isHakiTestDevice", false);
        prefDelegate.provideDelegate(INSTANCE, properties[0]);
        testDevicePref = prefDelegate;
    }
}
