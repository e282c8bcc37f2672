/*
 * Carries a failed ad load: an error code, an optional result, an optional listener and optional
 * network info, with equality, hashing and text built from all four. As a LoadResult, it also
 * stores the result in the base class's transient field, and getListener returns the listener
 * given to the full constructor.
 */
package dev.norletor.haki.ads.base;

import java.util.Objects;

public final class FailedLoad extends LoadResult {
    public final ErrorCode errorCode;
    public final Object result;
    public final AdListener2 listener;
    public final NetworkInfo networkInfo;

    // Set bits in defaults replace the matching argument with null; the listener is always null here.
    public FailedLoad(ErrorCode errorCode, Object result, NetworkInfo networkInfo, int defaults) {
        // Example: defaults 10 (bits 2 and 8) nulls both result and networkInfo, while defaults 2
        // nulls only result and keeps networkInfo.
        this(errorCode, (defaults & 2) != 0 ? null : result, null, (defaults & 8) != 0 ? null : networkInfo);
    }

    public FailedLoad(ErrorCode errorCode, Object result, AdListener2 listener, NetworkInfo networkInfo) {
        // The result passed up has already been masked, so the base field and this one hold the
        // same object.
        super(result);
        this.errorCode = errorCode;
        this.result = result;
        this.listener = listener;
        this.networkInfo = networkInfo;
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
        if (!(o instanceof FailedLoad)) {
            return false;
        }
        FailedLoad other = (FailedLoad) o;
        // Error codes are compared by identity, not with equals.
        if (errorCode != other.errorCode) {
            return false;
        }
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
        // A null errorCode makes this throw NullPointerException, while the other fields may be
        // null and count as 0.
        int hash = errorCode.hashCode() * 31;
        hash = (hash + (result == null ? 0 : result.hashCode())) * 31;
        hash = (hash + (listener == null ? 0 : listener.hashCode())) * 31;
        return hash + (networkInfo != null ? networkInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Failed(errorCode=" + errorCode + ", result=" + result + ", listener=" + listener + ", networkInfo="
                + networkInfo + ")";
    }
}
