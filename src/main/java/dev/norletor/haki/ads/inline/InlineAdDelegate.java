/*
 * Base InlineAdListener that forwards each call to an optional wrapped listener, supplying
 * fallbacks when none is given and an extra lifecycleListener hook after completion.
 */
package dev.norletor.haki.ads.inline;

import android.view.View;

import dev.norletor.haki.ads.base.AdRequest;
import dev.norletor.haki.ads.base.AdResult;

import kotlin.jvm.functions.Function1;

public abstract class InlineAdDelegate implements  InlineAdListener {

    public final InlineAdListener delegate;
    /**
     * Optional hook invoked with the AdResult after the delegate has seen onLifecycleCompleted.
     */
    public Function1 lifecycleListener;

    public InlineAdDelegate(InlineAdListener delegate) {
        this.delegate = delegate;
    }



    @Override
    public final InlineAdLayout layout() {
        InlineAdListener delegate1 = this.delegate;
        // With no delegate this returns null rather than a default layout.
        return delegate1 != null ? delegate1.layout() : null;
    }

    public final void onCreated(View view) {
        InlineAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onCreated(view);
        }
    }

    public void onLifecycleCompleted(AdResult result) {
        InlineAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onLifecycleCompleted(result);
        }
        Function1 _lifecycleListener = lifecycleListener;
        // Runs second, so the delegate observes the result before the hook; a throwing delegate
        // keeps the hook from running.
        if (_lifecycleListener != null) {
            _lifecycleListener.invoke(result);
        }
    }

    /**
     * Never returns null: with no delegate, or a null delegate request, a new AdRequest is used.
     */
    public AdRequest request() {
        AdRequest adRequest;
        InlineAdListener delegate = this.delegate;
        if (delegate != null) {
            adRequest = delegate.request();
            if (adRequest != null) {
                return adRequest;
            }
        }
        adRequest = new AdRequest();
        return adRequest;
    }
}
