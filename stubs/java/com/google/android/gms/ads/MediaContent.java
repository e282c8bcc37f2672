// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a native ad's media content (placeholders have none).
package com.google.android.gms.ads;

public interface MediaContent {
}
