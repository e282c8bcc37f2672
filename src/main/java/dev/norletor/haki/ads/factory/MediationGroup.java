/*
 * Groups one unit of each ad format for a single mediation network. Each slot starts with no-op
 * units as both primary and fallback and can be replaced later. Equality and hashing use only the
 * network, so groups for the same network are equal whatever units they hold.
 */
package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.Network;

public final class MediationGroup {
    public final Network network;
    public InterstitialUnit interstitial;
    public RewardedUnit rewarded;
    public RewardedInterstitialUnit rewardedInterstitial;
    public AppOpenUnit appOpen;
    public BannerUnit banner;
    public BannerRectangleUnit bannerRectangle;
    public BannerCollapsibleUnit bannerCollapsible;
    public NativeUnit nativeAd;

    public MediationGroup(Network network) {
        this.network = network;
        // Defaults 3 sets both bits, so the null argument is ignored and no-op units fill both
        // primary and fallback.
        interstitial = new InterstitialUnit(null, 3);
        rewarded = new RewardedUnit(null, 3);
        rewardedInterstitial = new RewardedInterstitialUnit(null, 3);
        appOpen = new AppOpenUnit(null, 3);
        banner = new BannerUnit(null, 3);
        bannerRectangle = new BannerRectangleUnit(null, 3);
        bannerCollapsible = new BannerCollapsibleUnit(null, 3);
        nativeAd = new NativeUnit(null, 3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediationGroup)) {
            return false;
        }
        MediationGroup other = (MediationGroup) o;
        return network == other.network;
    }

    @Override
    public final int hashCode() {
        // A null network makes this throw.
        return network.hashCode();
    }

    @Override
    public final String toString() {
        return "MediationGroup(network=" + network + ")";
    }
}
