// Stand-in for Google Mobile Ads' AdMob adapter (com.google.ads.mediation.admob): the key of AdMob network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
