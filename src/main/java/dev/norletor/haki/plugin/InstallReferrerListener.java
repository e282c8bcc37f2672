/*
 * Handles the Play install referrer connection result, records the referrer, and then resumes a
 * waiting coroutine. On response code 0 it reads the referrer, sends it to Firebase Analytics and
 * the tracker, and stores it in HakiPreferences2 with the started, organic and paid flags. Read
 * failures are logged as failed events instead. For any response code the connection is then ended
 * and the continuation is resumed with Unit, so the suspended caller goes on even when nothing was
 * read.
 */
package dev.norletor.haki.plugin;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.tracking.Analytics;

import dev.norletor.haki.entry.HakiPreferences2;
import dev.norletor.haki.tracking.HakiTrackerLogKt;
import dev.norletor.haki.exception.HakiRemoteException;
import dev.norletor.haki.extension.ViewScopeKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class InstallReferrerListener implements InstallReferrerStateListener {

    public final InstallReferrerClient client;

    /**
     * Resumed at the end of onInstallReferrerSetupFinished, after the client connection is closed.
     */
    public final CancellableContinuation continuation;

    public InstallReferrerListener(InstallReferrerClient client, CancellableContinuation continuation) {
        this.client = client;
        this.continuation = continuation;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        Timber.Forest forest2 = Timber.Forest;
        forest2.d("InstallReferrerPlugin discontected");
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        try {
            InstallReferrerClient client2 = client;
            // 0 is the install referrer OK response; any other code skips reading and goes
            // straight to closing the connection.
            if (responseCode == 0) {
                try {
                    ReferrerDetails response = client2.getInstallReferrer();
                    FirebaseAnalytics fa = Analytics.get();
                    Bundle bundle = new Bundle();
                    String installReferrer = response.getInstallReferrer();
                    Intrinsics.checkNotNullExpressionValue(installReferrer, "response.installReferrer");
                    bundle.putString("hk_referrer_url", installReferrer);
                    fa.logEvent("hk_install_referrer", bundle);
                    TrackInstallReferrerDetailsKt.launchTrackInstallReferrer("hk_install_referrer", null, response);
                    HakiPreferences2 prefs = HakiPreferences2.INSTANCE;
                    // The same TRUE value marks the referrer as started and, when its substring
                    // matches, as organic or paid.
                    Boolean bool = Boolean.TRUE;
                    prefs.setInstallReferrerStarted(bool);
                    prefs.setInstallReferrerUrl(response.getInstallReferrer());
                    String installReferrer2 = response.getInstallReferrer();
                    Intrinsics.checkNotNullExpressionValue(installReferrer2, "onInstallReferrerSetupFinished$lambda$2$lambda$1");
                    // Matching ignores case and both checks run, so a referrer containing both
                    // "organic" and "gclid" sets both flags; neither flag is cleared here.
                    if (StringsKt.contains(installReferrer2, "organic", true))
                        prefs.setUserIsOrganic(bool);

                    if (StringsKt.contains(installReferrer2, "gclid", true))
                        prefs.setUserIsPaid(bool);

                } catch (DeadObjectException e) {
                    HakiRemoteException ex = new HakiRemoteException("DeadObjectException failed " + e.getMessage());
                    Analytics.logEvent("hk_install_referrer_failed");
                    HakiTrackerLogKt.launchTrackLog("hk_install_referrer_failed", ex);
                } catch (Exception e) {
                    HakiRemoteException ex = new HakiRemoteException("InstallReferrer read failed " + e.getMessage());
                    Analytics.logEvent("hk_install_referrer_failed");
                    HakiTrackerLogKt.launchTrackLog("hk_install_referrer_failed", ex);
                }
            }

            // This runs for success, read failures and non-OK codes alike. If it throws, the
            // continuation is never resumed.
            client2.endConnection();
            continuation.resumeWith(Unit.INSTANCE);
        } catch (Throwable thrown) {
            // Any Throwable from the body, including from endConnection or resumeWith, is rethrown
            // as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
