// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the SDK's ad activity; placeholders show in a dialog, so it is never started.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
