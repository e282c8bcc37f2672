/*
 * Rectangle banner variant of MetaBanner that creates its com.facebook.ads AdView with the
 * RECTANGLE_HEIGHT_250 size, and adjusts the placement id when the SDK runs in debug mode.
 */
package dev.norletor.haki.ads.adapter.meta;

import android.app.Activity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.BannerRectangle;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class MetaRectangleBanner extends MetaBanner implements BannerRectangle {
    public MetaRectangleBanner(final String unitId) {
        super(unitId);
        Intrinsics.checkNotNullParameter(unitId, "unitId");
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_RECTANGLE;
    }

    @Override
    public final AdView createAdView(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        // Release builds use the unit id unchanged, while the debug branch below prefixes it, so
        // the logged id is always the one actually requested.
        String adUnitId = this.unitId;
        if (!HakiSdk.INSTANCE.isDebug()) {
            Timber.Forest.d("MetaBannerRectangle: getAdView: id: " + adUnitId);
            return new AdView(activity, adUnitId, AdSize.RECTANGLE_HEIGHT_250);
        }
        // Debug builds request the test placement variant of the unit id.
        final String value = adUnitId;
        // For a unit id of "123" this gives "IMG_16_9_APP_INSTALL#123".
        adUnitId = "IMG_16_9_APP_INSTALL#" + value;
        Timber.Forest.d("MetaBannerRectangle: getAdView: id: " + adUnitId);
        return new AdView(activity, adUnitId, AdSize.RECTANGLE_HEIGHT_250);
    }
}
