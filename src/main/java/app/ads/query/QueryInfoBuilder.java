/*
 * Builds AdMob ad requests from an AdConfig: each buildRequest call returns a new builder tagged
 * with the config's request agent, carrying a fresh bundle whose query info type extra goes only
 * to the AdMob adapter.
 */
package app.ads.query;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import config.AdConfig;

public final class QueryInfoBuilder {
    public final AdConfig config;

    public QueryInfoBuilder(AdConfig config) {
        this.config = config;
    }

    /**
     * Returns an AdRequest builder carrying the AdMob query info extras bundle.
     */
    public AdRequest.Builder buildRequest() {
        AdRequest.Builder builderRequest = new AdRequest.Builder().setRequestAgent(config.requestAgent);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        return builderRequest.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }

}
