/*
 * Contract for inline ad units: load reports through an InlineImpressionCallback, inflate builds a
 * view from a LoadedResult, and the getView overloads return a view with more hooks attached the
 * more arguments they take.
 */
package dev.norletor.haki.ads.inline;

import android.app.Activity;
import android.view.View;

import dev.norletor.haki.ads.base.AdUnit;
import dev.norletor.haki.ads.base.LoadedResult;

public interface InlineAdLoader extends AdUnit {
    View inflate(Activity activity, LoadedResult result, InlineAdListener delegate);

    void load(Activity activity,
              InlineImpressionCallback callback,
              InlineAdListener delegate);

    View getView(Activity activity,
                 InlineAdListener onAdCreated);

    View getView(Activity activity,
                 InlineImpressionCallback callback,
                 InlineAdListener delegate);

    View getView(Activity activity);
}
