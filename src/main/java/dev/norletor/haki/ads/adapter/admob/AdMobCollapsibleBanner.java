/*
 * Builds AdMob banner requests that ask for a collapsible banner anchored at a chosen position.
 * Instances are immutable: position() returns a new banner for a different position, and
 * buildRequest reads the position each time a load is made.
 */
package dev.norletor.haki.ads.adapter.admob;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerCollapsible;
import dev.norletor.haki.ads.inline.InlineAdListener;

import java.util.Locale;

public final class AdMobCollapsibleBanner extends AdmobBanner implements BannerCollapsible {
    public final Position position;

    @Override
    public final BannerCollapsible position(Position position) {
        // Asking for the current position returns the same instance instead of a copy.
        if (this.position == position) {
            return this;
        }
        return new AdMobCollapsibleBanner(this.unitId, position);
    }

    public AdMobCollapsibleBanner(String unitId, Position position) {
        super(unitId);
        this.position = position;
    }

    /**
     * Without a position, the banner collapses from the bottom.
     */
    public AdMobCollapsibleBanner(String unitId) {
        this(unitId, Position.BOTTOM);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_COLLAPSIBLE;
    }

    @Override
    public final AdRequest buildRequest(InlineAdListener listener) {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        dev.norletor.haki.ads.base.AdRequest request = listener != null ? listener.request() : null;

        Boolean isCollapsible = request != null ? request.isCollapsible : null;
        // The extra is skipped only when the request explicitly sets isCollapsible to false; a
        // null listener, request or flag still gets it.
        if (!Boolean.FALSE.equals(isCollapsible)) {
            Bundle bundle = new Bundle();
            String name = position.name();
            // Locale.ROOT keeps the lowercased enum name the same across device locales, so BOTTOM
            // always becomes "bottom".
            Locale locale = Locale.ROOT;
            bundle.putString("collapsible", name.toLowerCase(locale));
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        AdRequest build = adRequest.build();
        return build;
    }
}
