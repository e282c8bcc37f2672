/*
 * Bridges the billing client's setup callback to a waiting coroutine: on a successful setup it
 * logs and resumes the continuation with the wrapper's BillingClient.
 */
package dev.norletor.haki.billing;

import kotlin.coroutines.Continuation;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.CancellableContinuation;

import timber.log.Timber;

public final class BillingConnectionListener implements BillingClientStateListener {

    public final BillingWrapper manager;
    /**
     * Held as a plain Continuation; resumeWith is given the BillingClient itself as the resumed
     * value.
     */
    public final Continuation continuation;

    public BillingConnectionListener(BillingWrapper manager, CancellableContinuation continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is BillingResponseCode.OK. Any other code returns without resuming the
        // continuation.
        if (billingResult.getResponseCode() == 0) {
            Timber.Forest.tag(manager.getLogTag()).i(" connected ");
            final BillingClient billingClient = manager.getBillingClient();
            continuation.resumeWith(billingClient);
        }
    }

    // A lost connection resumes nothing; the waiting connect times out.
    @Override
    public void onBillingServiceDisconnected() {
    }
}
