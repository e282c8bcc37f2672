/*
 * Value type for one subscription offer, holding its id, purchase token, tags and the ordered
 * pricing phases as Price objects. Equality and hashing cover all four fields.
 */
package dev.norletor.haki.billing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Offer {
    public final String offerId;
    public final String offerToken;
    public final List<String> tags;
    public final List<Price> prices;

    /**
     * The argument order differs from the field order: tags come first and prices third. The lists
     * are stored as given, so later changes to them show through.
     */
    public Offer(ArrayList<String> tags, String offerId, ArrayList<Price> prices, String offerToken) {
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.tags = tags;
        this.prices = prices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Offer)) {
            return false;
        } else {
            Offer that = (Offer) other;
            if (!Intrinsics.areEqual(this.offerId, that.offerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerToken, that.offerToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, that.tags)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.prices, that.prices);
            }
        }
    }

    @Override
    public int hashCode() {
        // Needs non-null fields, since each field's hashCode is called directly. List hashes
        // depend on element order, so the same phases in another order hash differently.
        int result = this.offerId.hashCode();
        result = result * 31 + this.offerToken.hashCode();
        result = result * 31 + this.tags.hashCode();
        return result * 31 + this.prices.hashCode();
    }

    @Override
    public String toString() {
        return "Offer(id=" + this.offerId + ", offerToken=" + this.offerToken + ", tags=" + this.tags + ", prices=" + this.prices + ')';
    }
}
