// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.reward): a rewarded ad request.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
