/*
 * Dispatches a choice from a debug dialog to one of three tools. The choice is the which value
 * fixed when the listener was built, not the index the dialog passes to onClick.
 */
package dev.norletor.haki.entry;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final Activity activity;

    public DebugDialogClickListener(Activity activity, int i) {
        this.which = i;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 opens HakiDebugActivity, 1 opens the Google Mobile Ads ad inspector, and any other
        // value opens AppLovin's mediation debugger.
        switch (this.which) {
            case 0:
                activity.startActivity(new Intent(activity, (Class<?>) HakiDebugActivity.class));
                break;
            case 1:
                // The inspector's completion callback ignores any error, so a failure to open it
                // produces nothing here.
                MobileAds.openAdInspector(activity, error -> { });
                break;
            default:
                AppLovinSdk.getInstance(activity).showMediationDebugger();
                break;
        }
    }
}
