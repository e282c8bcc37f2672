/*
 * Holds the options for an ad request: a preload flag, which the only constructor fixes at false,
 * and a changeable collapsible flag that may be null. Equality, hashing and text all use both
 * fields.
 */
package dev.norletor.haki.ads.base;

import java.util.Objects;

public final class AdRequest {
    public final boolean preload;
    /**
     * Null means unset, and equals treats two nulls as equal.
     */
    public Boolean isCollapsible;

    public AdRequest() {
        preload = false;
        isCollapsible = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdRequest)) {
            return false;
        }
        AdRequest other = (AdRequest) o;
        if (preload != other.preload) {
            return false;
        }
        return Objects.equals(isCollapsible, other.isCollapsible);
    }

    @Override
    public final int hashCode() {
        // With preload false this is 0, so the hash is just isCollapsible's hash, or 0 when it is
        // null.
        int result = (preload ? 1 : 0) * 31;
        return result + (isCollapsible == null ? 0 : isCollapsible.hashCode());
    }

    @Override
    public final String toString() {
        return "AdRequest(preload=" + preload + ", isCollapsible=" + isCollapsible + ")";
    }
}
