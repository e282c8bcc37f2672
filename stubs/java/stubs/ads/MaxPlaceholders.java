// Stand-in support for AppLovin MAX (com.applovin.mediation): the placeholder ad, error and reward objects the MAX
// stand-ins report, and their shared load and full-screen show.
package stubs.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxPlaceholders {
    private MaxPlaceholders() {
    }

    /** A placeholder ad of 0.001 USD revenue. */
    public static MaxAd ad(String adUnitId, MaxAdFormat format) {
        return new MaxAd() {
            @Override public MaxAdFormat getFormat() { return format; }
            @Override public String getAdUnitId() { return adUnitId; }
            @Override public String getNetworkName() { return "AppLovin"; }
            @Override public double getRevenue() { return 0.001; }
            @Override public String toString() { return "MaxAd{" + format.getLabel() + ", " + adUnitId + "}"; }
        };
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override public String toString() { return "MaxError{code=" + code + ", message=" + message + "}"; }
        };
    }

    /** Loads a placeholder on the main Looper: onAdLoaded, or onAdLoadFailed (204, no fill) when loads fail. */
    public static void load(Context context, String adUnitId, MaxAdFormat format, MaxAdListener listener) {
        AdStandIn.remember(context);
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (AdStandIn.loadsFail()) listener.onAdLoadFailed(adUnitId, error(204, "No Fill"));
            else listener.onAdLoaded(ad(adUnitId, format));
        });
    }

    /** Shows a full-screen placeholder: displayed and revenue; on close the reward (rewarded format), then hidden. */
    public static void show(Context context, MaxAd ad, MaxAdListener listener, MaxAdRevenueListener revenueListener) {
        boolean shown = AdStandIn.showFullscreen(AdStandIn.activity(context), ad.getFormat().getLabel() + " ad", () -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        }, () -> {
            if (ad.getFormat() == MaxAdFormat.REWARDED && listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {
                    @Override public String toString() { return "MaxReward{amount=0, label=}"; }
                });
            }
            if (listener != null) listener.onAdHidden(ad);
        });
        if (!shown && listener != null) listener.onAdDisplayFailed(ad, error(-23, "No activity to show the ad on"));
    }
}
