/*
 * Wraps a native ad layout resource id and maps it to the Google Mobile Ads AdSize for that slot;
 * equality and hashing go by the id alone.
 */
package dev.norletor.haki.ads.inline;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.gms.ads.AdSize;

import kotlin.jvm.internal.Intrinsics;

public final class InlineAdLayout {
    public final int layoutId;

    public InlineAdLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public final AdSize getAdSize() {
        int i = this.layoutId;
        AdSize adSize = null;
        // The small layout gives BANNER and the medium one LARGE_BANNER; both big layouts give
        // MEDIUM_RECTANGLE, and any other id falls back to BANNER.
        if (i == R.layout.haki_native_sm1_layout) {
            adSize = AdSize.BANNER;
            // These null checks only assert that the library constants are non-null; they never
            // change the chosen size.
            Intrinsics.checkNotNullExpressionValue(adSize, "BANNER");
        } else if (i == R.layout.haki_native_md1_layout) {
            adSize = AdSize.LARGE_BANNER;
            Intrinsics.checkNotNullExpressionValue(adSize, "LARGE_BANNER");
        } else if ((i == R.layout.haki_native_big2_layout ? 1 : 0) != 0 || (i == R.layout.haki_native_big1_layout ? 1 : 0) != 0) {
            adSize = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(adSize, "MEDIUM_RECTANGLE");
        } else {
            adSize = AdSize.BANNER;
            Intrinsics.checkNotNullExpressionValue(adSize, "BANNER");
        }
        return adSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineAdLayout)) {
            return false;
        }

        InlineAdLayout other = (InlineAdLayout) obj;
        return this.layoutId == other.layoutId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.layoutId);
    }

    @Override
    public final String toString() {
        // Example: an id of 42 prints as Layout(id=42).
        return new StringBuilder("Layout(id=").append(this.layoutId).append(')').toString();
    }
}
