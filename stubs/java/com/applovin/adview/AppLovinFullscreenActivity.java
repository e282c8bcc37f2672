// Stand-in for AppLovin MAX (com.applovin.adview): the SDK's full-screen ad activity; placeholders show in a
// dialog, so it is never started.
package com.applovin.adview;

import android.app.Activity;

public final class AppLovinFullscreenActivity extends Activity {
}
