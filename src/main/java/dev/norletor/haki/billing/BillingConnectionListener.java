package dev.norletor.haki.billing;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.k_2;

import timber.log.Timber;

/**
 * Connects the billing setup callback to a suspended coroutine.
 */
public final class BillingConnectionListener implements s.d_2 {

    public final BillingWrapper manager;
    public final Continuation continuation;

    public BillingConnectionListener(BillingWrapper manager, k_2 continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    public void a(s.k_2 billingResult) {
        // Only result code 0 resumes the waiting coroutine, with the manager's billing client.
        // Other codes do nothing here.
        if (billingResult.a == 0) {
            Timber.Forest.tag(manager.logTag).i(" connected ");
            final s.c billingClient = manager.billingClient;
            continuation.resumeWith(billingClient);
        }
    }
}
