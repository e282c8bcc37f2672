// Stand-in for Meta Audience Network (com.facebook.ads): native ad events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
