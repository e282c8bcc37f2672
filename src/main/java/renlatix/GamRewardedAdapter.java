/*
 * Loads rewarded ads from Ad Manager inventory. It builds an empty Ad Manager request and passes
 * it to RewardedAd.load, then relies on the shared AdMobRewardedLoadCallback to report the result.
 * This adapter is handed to that callback along with the caller's function.
 */
package renlatix;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import dev.norletor.haki.ads.adapter.admob.AdMobRewardedLoadCallback;
import dev.norletor.haki.ads.adapter.admob.AdmobRewarded;
import dev.norletor.haki.ads.base.LoadResult;
import dev.norletor.haki.ads.base.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads a Google Ad Manager rewarded ad directly.
 */
public final class GamRewardedAdapter extends AdmobRewarded {

    public GamRewardedAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.GAM;
    }

    @Override
    public void loadAd(Activity activity, Function1<? super LoadResult, Unit> callback) {
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        // Loading is asynchronous. The caller learns the outcome only when the SDK invokes this
        // callback, not when loadAd returns.
        AdMobRewardedLoadCallback cb =
                new AdMobRewardedLoadCallback(callback, this, 1);
        RewardedAd.load(activity, unitId, request, cb);
    }
}
