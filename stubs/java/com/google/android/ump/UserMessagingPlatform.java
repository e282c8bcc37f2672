// Stand-in for UMP consent (com.google.android.ump): consent is not required unless the setting "stubs.consent.required" (System
// property or stubs.ads.AdStandIn.consentRequired) says so; then the consent form is a plain dialog, and either
// answer obtains consent (kept in the app's shared preferences "stubs_ump").
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import stubs.ads.AdStandIn;

public final class UserMessagingPlatform {
    private static final String OBTAINED = "consent_obtained";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("stubs_ump", Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 OnConsentInfoUpdateFailureListener onFailure) {
                AdStandIn.post(onSuccess::onConsentInfoUpdateSuccess);
            }

            @Override
            public boolean canRequestAds() {
                return !AdStandIn.isConsentRequired() || prefs.getBoolean(OBTAINED, false);
            }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                return AdStandIn.isConsentRequired() ? PrivacyOptionsRequirementStatus.REQUIRED
                        : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            }
        };
    }

    /** Shows the consent dialog when consent is required and not yet obtained, else dismisses at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.canRequestAds()) {
            AdStandIn.post(() -> listener.onConsentFormDismissed(null));
            return;
        }
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("stubs_ump", Context.MODE_PRIVATE);
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app asks your consent to use your data for ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, w) -> prefs.edit().putBoolean(OBTAINED, true).apply())
                .setNegativeButton("Do not consent", (d, w) -> prefs.edit().putBoolean(OBTAINED, true).apply())
                .setOnDismissListener(d -> listener.onConsentFormDismissed(null))
                .show();
    }
}
