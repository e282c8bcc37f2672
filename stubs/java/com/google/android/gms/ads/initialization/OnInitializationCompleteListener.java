// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization): the SDK start listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
