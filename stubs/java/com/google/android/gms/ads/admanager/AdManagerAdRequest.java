// Stand-in for Google Mobile Ads (com.google.android.gms.ads.admanager): an Ad Manager request.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
        super(new HashMap<Class<?>, Bundle>());
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
