/*
 * Inline ad listener that also learns when the ad view is ready.
 */
package dev.norletor.haki.ads.inline;

import android.view.View;

import dev.norletor.haki.ads.base.AdListener2;

public interface InlineImpressionCallback extends AdListener2 {
    void onViewReady(View view);
}
