// Stand-in for Meta Audience Network (com.facebook.ads): SDK settings.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
    }
}
