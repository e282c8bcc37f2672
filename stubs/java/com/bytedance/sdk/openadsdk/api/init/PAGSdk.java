// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.init): SDK start; it succeeds at once.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import stubs.ads.AdStandIn;

public final class PAGSdk {
    private static boolean initSuccess;

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        AdStandIn.remember(context);
        // Start-up never fails here and ignores the config, while the SDK can call fail.
        initSuccess = true;
        if (callback != null) callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
