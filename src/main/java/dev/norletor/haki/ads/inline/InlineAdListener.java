/*
 * Hooks an inline ad host supplies: the request to send, the layout to inflate, view creation and
 * the final result.
 */
package dev.norletor.haki.ads.inline;

import android.view.View;

import dev.norletor.haki.ads.base.AdRequest;
import dev.norletor.haki.ads.base.AdResult;

public interface InlineAdListener {


    void onCreated(View view);


    AdRequest request();

    InlineAdLayout layout();

    void onLifecycleCompleted(AdResult result);
}
