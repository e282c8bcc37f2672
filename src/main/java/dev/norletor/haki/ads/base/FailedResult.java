/*
 * Pairs an error code with an optional error object as an immutable value, with equality, hashing
 * and text built from both fields. The code is compared by identity and must be non-null for
 * hashCode, while a null error is allowed and hashes as 0.
 */
package dev.norletor.haki.ads.base;

import java.util.Objects;

public final class FailedResult {
    public final ErrorCode errorCode;
    public final Object error;

    public FailedResult(ErrorCode errorCode, Object error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) o;
        if (errorCode != other.errorCode) {
            return false;
        }
        return Objects.equals(error, other.error);
    }

    @Override
    public final int hashCode() {
        int hash = errorCode.hashCode() * 31;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(errorCode=" + errorCode + ", error=" + error + ")";
    }
}
