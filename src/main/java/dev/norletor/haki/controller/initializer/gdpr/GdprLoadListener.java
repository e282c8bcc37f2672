/*
 * Handles the dismissal of a UMP consent form. It records success or failure as the same event
 * name in both Firebase Analytics and the tracker log, reports exactly one GDPRStatus to the
 * callback per dismissal, and after a success may refresh the activity's options menu.
 */
package dev.norletor.haki.controller.initializer.gdpr;

import app.tracking.Analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import dev.norletor.haki.tracking.HakiTrackerLogKt;

import kotlin.jvm.functions.Function1;

public final class GdprLoadListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Function1 callback;
    public final HakiGDPR gdpr;
    public final Activity activity;

    public GdprLoadListener(Activity activity, HakiGDPR gdpr, Function1 callback) {
        this.callback = callback;
        this.gdpr = gdpr;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A non-null FormError means loading or showing the form failed. The error's text goes
        // into the Firebase bundle, but the tracker log call gets no extra data.
        if (formError != null) {
            FirebaseAnalytics analytics = Analytics.get();
            Bundle bundle = new Bundle();
            bundle.putString("error", String.valueOf(formError));
            analytics.logEvent("hk_consent_gdpr_loadshow_failed", bundle);
            HakiTrackerLogKt.launchTrackLog("hk_consent_gdpr_loadshow_failed", null);
            // The callback receives false together with the error, so the caller can tell this
            // failure apart from a consent outcome that simply does not allow ads.
            callback.invoke(new GDPRStatus(false, formError));
        } else {
            Analytics.logEvent("hk_consent_gdpr_loadshow_success");
            HakiTrackerLogKt.launchTrackLog("hk_consent_gdpr_loadshow_success", null);
            // A successful dismissal does not by itself allow ads; the reported flag comes from
            // canRequestAds. The callback runs before the menu refresh below.
            if (gdpr.canRequestAds()) {
                callback.invoke(new GDPRStatus(true, null));
            } else {
                callback.invoke(new GDPRStatus(false, null));
            }
            // Refresh the menu so the privacy options entry can show up
            if (gdpr.getConsentInformation().getPrivacyOptionsRequirementStatus()
                    == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                activity.invalidateOptionsMenu();
            }
        }
    }
}
