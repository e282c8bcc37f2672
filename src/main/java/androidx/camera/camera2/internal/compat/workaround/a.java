package androidx.camera.camera2.internal.compat.workaround;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import dev.norletor.haki.billing.BillingWrapper;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * One class standing in for many small callbacks; the tag chosen at construction picks the behaviour.
 **/
public final class a implements AcknowledgePurchaseResponseListener
{
    /** Captured object the selected callback works on. */
    public final Object d;
    /** Tag selecting which callback this instance stands for. */
    public final int c;

    /**
     * Only result code 0 is logged. Any other code is ignored here.
     */
    @Override
    public void onAcknowledgePurchaseResponse(final BillingResult billingResult)
    {
        final BillingWrapper wrapper = (BillingWrapper) this.d;

        Intrinsics.checkNotNullParameter(wrapper, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0)
        {
            Timber.Forest.i(wrapper.getLogTag() + " acknowledgePurchase success");
        }
    }

    /**
     * Each interface method reads the tag on its own, so one number means different things in
     * different methods: tag 0 returns the target from create but starts a camera wait in
     * attachCompleter. The target must have the type that method expects for the tag. A mismatch
     * only fails with ClassCastException when the callback runs, not here.
     */
    public a(final Object target, final int tag)
    {
        this.c = tag;
        this.d = target;
    }
}
