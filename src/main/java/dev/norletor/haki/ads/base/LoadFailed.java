/*
 * Represents a failed ad result as an AdResult that holds an error code and an optional error
 * object. Equality compares the code by identity and the error with Objects.equals.
 * InlineViewAttacher checks for this type and may use the error as a view to fill with a fallback.
 */
package dev.norletor.haki.ads.base;

import java.util.Objects;

public final class LoadFailed extends AdResult {
    public final ErrorCode errorCode;
    public final Object error;

    public LoadFailed(ErrorCode errorCode, Object error) {
        super();
        this.errorCode = errorCode;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadFailed)) {
            return false;
        }
        LoadFailed other = (LoadFailed) o;
        if (errorCode != other.errorCode) {
            return false;
        }
        return Objects.equals(error, other.error);
    }

    @Override
    public final int hashCode() {
        // A null errorCode throws here.
        int result = errorCode.hashCode() * 31;
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(errorCode=" + errorCode + ", error=" + error + ")";
    }
}
