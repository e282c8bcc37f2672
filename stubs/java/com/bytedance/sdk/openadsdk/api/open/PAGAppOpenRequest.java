// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.open): an app-open ad request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
}
