/*
 * Carries a successful ad load: the loaded object, an optional listener and optional network info,
 * with equality, hashing and text built from all three. The result is stored both here and in
 * LoadResult's transient field.
 */
package dev.norletor.haki.ads.base;

import java.util.Objects;

public final class LoadedResult extends LoadResult {
    /**
     * Hides the base class field of the same name, and both hold the same object.
     */
    public final Object result;
    public final AdListener2 listener;
    public final NetworkInfo networkInfo;

    // A set bit 4 in defaults replaces the network info with null; the listener is always null here.
    public LoadedResult(Object result, NetworkInfo networkInfo, int defaults) {
        // Example: defaults 4 drops the network info and defaults 0 keeps it, because this
        // constructor checks no other bit.
        this(result, null, (defaults & 4) != 0 ? null : networkInfo);
    }

    public LoadedResult(Object result, AdListener2 listener, NetworkInfo networkInfo) {
        super(result);
        this.result = result;
        this.listener = listener;
        this.networkInfo = networkInfo;
    }

    // The loaded ad itself (the same object as result).
    public final Object getAd() {
        return result;
    }

    @Override
    public final AdListener2 getListener() {
        return listener;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedResult)) {
            return false;
        }
        LoadedResult other = (LoadedResult) o;
        if (!Objects.equals(result, other.result)) {
            return false;
        }
        if (!Objects.equals(listener, other.listener)) {
            return false;
        }
        return Objects.equals(networkInfo, other.networkInfo);
    }

    @Override
    public final int hashCode() {
        // Every field here may be null, and a null value adds 0, so an all-null result hashes to
        // 0.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        hash = (hash + (listener == null ? 0 : listener.hashCode())) * 31;
        return hash + (networkInfo != null ? networkInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Loaded(result=" + result + ", listener=" + listener + ", networkInfo=" + networkInfo + ")";
    }
}
