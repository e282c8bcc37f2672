// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization): the SDK start result.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
