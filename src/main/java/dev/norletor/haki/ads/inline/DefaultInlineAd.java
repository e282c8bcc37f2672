package dev.norletor.haki.ads.inline;

/**
 * Forwards to the given delegate (or, with none, uses a default request and a null layout).
 */
public final class DefaultInlineAd extends InlineAdDelegate {

    public DefaultInlineAd(InlineAdListener delegate) {
        super(delegate);
    }
}
