// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.interstitial): a interstitial ad request.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
