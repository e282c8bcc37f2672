/*
 * Immutable price value with equality, hashing and printing over all four fields.
 */
package dev.norletor.haki.billing;

import kotlin.jvm.internal.Intrinsics;

public final class Price {

    /**
     * Amount in micros as read from Play Billing, so 1.99 is stored as 1990000. Two prices are
     * unequal even when only the formatted text differs.
     */
    public final long price;
    public final String currency;
    public final String format;
    /**
     * Empty for one-time products. Subscription phases carry the library's period string, such as
     * P1M.
     */
    public final String billingPeriod;

    public Price(long price, String currency, String format, String billingPeriod) {
        this.price = price;
        this.currency = currency;
        this.format = format;
        this.billingPeriod = billingPeriod;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Price)) {
            return false;
        } else {
            Price that = (Price) other;
            if (this.price != that.price) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.format, that.format)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.billingPeriod, that.billingPeriod);
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the two halves of the long, then the three strings are mixed in with
        // a multiplier of 31, so every string must be non-null.
        int result = Long.hashCode(this.price);
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + this.format.hashCode();
        return result * 31 + this.billingPeriod.hashCode();
    }

    @Override
    public String toString() {
        return "Price(price=" + this.price + ", currency=" + this.currency + ", format=" + this.format + ", billingPeriod=" + this.billingPeriod + ')';
    }

}
