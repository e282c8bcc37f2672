// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the ad inspector close listener.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
