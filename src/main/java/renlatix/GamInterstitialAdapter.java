/*
 * Loads interstitials from Ad Manager inventory in place of the inherited AdMob load path. loadAd
 * builds an empty Ad Manager request and hands it to the SDK. The result comes back later through
 * a GamInterstitialLoadCallback, which turns it into a failure or a loaded result tagged with this
 * adapter's network.
 */
package renlatix;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import dev.norletor.haki.ads.adapter.admob.AdmobInterstitial;
import dev.norletor.haki.ads.base.LoadResult;
import dev.norletor.haki.ads.base.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serves interstitials from Google Ad Manager inventory, loading them with
 * {@code AdManagerInterstitialAd.load} and a {@link GamInterstitialLoadCallback}.
 */
public final class GamInterstitialAdapter extends AdmobInterstitial {

    public GamInterstitialAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.GAM;
    }

    @Override
    public void loadAd(Activity activity, Function1<? super LoadResult, Unit> onResult) {
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        // The raw cast is needed because the callback stores the function as Function1<Object,
        // Unit>. The outcome reaches onResult asynchronously through that callback, not through
        // this method's return.
        AdManagerInterstitialAd.load(
                activity,
                unitId,
                request,
                new GamInterstitialLoadCallback((Function1) onResult, this));
    }
}
