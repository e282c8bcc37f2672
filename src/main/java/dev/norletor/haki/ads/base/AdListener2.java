package dev.norletor.haki.ads.base;

/**
 * Callbacks an ad reports to for load failure or success, click, impression and result events.
 */
public interface AdListener2 {
    void onFailed(FailedLoad result);

    void onClicked();

    void onImpression();

    void onResult(Object result);

    void onLoaded(LoadedResult result);
}
