package dev.norletor.haki.ads.inline;

/**
 * Has no delegate, so it always uses a default request and a null layout.
 */
public final class DefaultInlineAd extends InlineAdDelegate {

    protected DefaultInlineAd() {
        super(null);
    }
}
