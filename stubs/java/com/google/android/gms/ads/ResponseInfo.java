// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the response info of a loaded ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final AdapterResponseInfo loaded;

    public ResponseInfo(AdapterResponseInfo loaded) {
        this.loaded = loaded;
    }

    /** The response info of a stand-in placeholder ad. */
    public static ResponseInfo placeholder() {
        return new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }
}
