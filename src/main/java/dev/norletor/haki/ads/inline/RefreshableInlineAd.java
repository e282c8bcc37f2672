/*
 * Inline ad whose request turns collapsible off when the refresh config marks loading as lazy.
 */
package dev.norletor.haki.ads.inline;

import dev.norletor.haki.ads.base.AdRequest;
import dev.norletor.haki.controller.dto.InlineRefreshDTO;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshableInlineAd extends InlineAdDelegate {

    public final InlineRefresher config;

    public RefreshableInlineAd(InlineRefresher config, InlineAdListener delegate) {
        super(delegate);
        this.config = config;
    }

    @Override
    public final AdRequest request() {
        AdRequest r = super.request();
        InlineRefreshDTO refresh = config.getRefresh();
        // A null refresh, or lazy null or false, leaves the request unchanged; otherwise the
        // object from super.request, possibly the delegate's, is changed in place.
        if (refresh != null ? Intrinsics.areEqual(refresh.getLazy(), Boolean.TRUE) : false) {
            r.isCollapsible = Boolean.FALSE;
        }
        return r;
    }
}
