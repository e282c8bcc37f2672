package dev.norletor.haki.ads.base;

/**
 * Callbacks an ad reports to for load failure or success, show, close and result events.
 */
public interface AdListener2 {
    void onFailed(FailedLoad result);

    void onShown();

    void onClosed();

    void onResult(Object result);

    void onLoaded(LoadedResult result);
}
