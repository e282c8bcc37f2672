/*
 * Holds one Google Play Billing subscription offer: product id, title, Price, base plan id, offer
 * list, offer token and the ProductDetails it was built from. The four SubscriptionBase getters
 * return the stored fields directly. equals, hashCode and toString all cover all seven fields in
 * the same order, so two instances built from equal data compare and hash the same and can serve
 * as map keys.
 */
package dev.norletor.haki.billing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

public final class Subscription extends SubscriptionBase {
    @Override
    public final ProductDetails getProductDetails() {
        return this.productDetails;
    }

    @Override
    public final String getProductId() {
        return this.productId;
    }

    public final String productId;
    public final String title;
    public final Price price;
    public final String basePlanId;
    public final List<Offer> offers;
    public final String offerToken;
    public final ProductDetails productDetails;

    /**
     * Stores every argument as given, with no null checks and no copying, so the caller's offers
     * list is shared with this object.
     */
    public Subscription(String productId, String title, Price price, String basePlanId, List<Offer> offers, String offerToken,
            ProductDetails productDetails) {
        super();
        this.productId = productId;
        this.title = title;
        this.price = price;
        this.basePlanId = basePlanId;
        this.offers = offers;
        this.offerToken = offerToken;
        this.productDetails = productDetails;
    }

    @Override
    public final String toString() {
        return "Subscription(productId=" + this.productId + ", title=" + this.title + ", price="
                + this.price + ", basePlanId=" + this.basePlanId + ", offers=" + this.offers
                + ", offerToken=" + this.offerToken + ", productDetails=" + this.productDetails
                + ")";
    }

    /**
     * Folds the fields as h = h * 31 + next, starting from productId and going through title,
     * price, basePlanId, offers, offerToken and productDetails; int overflow simply wraps. title,
     * basePlanId and offerToken go through Objects.hashCode, which gives 0 for null. productId,
     * price, offers and productDetails are dereferenced directly, so hashCode throws
     * NullPointerException if any of those four is null.
     */
    @Override
    public final int hashCode() {
        return this.productDetails.hashCode()
                + ((this.offers.hashCode()
                        + ((this.price.hashCode() + (this.productId.hashCode() * 31 + java.util.Objects.hashCode(this.title)) * 31) * 31
                        + java.util.Objects.hashCode(this.basePlanId)) * 31) * 31
                + java.util.Objects.hashCode(this.offerToken)) * 31;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
     * compare without throwing. Fields are checked in the same order as hashCode, and the first
     * mismatch returns false; offers uses List equality, so the order of the offers matters.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        if (!Intrinsics.areEqual(this.productId, subscription.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, subscription.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, subscription.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basePlanId, subscription.basePlanId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offers, subscription.offers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerToken, subscription.offerToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.productDetails, subscription.productDetails);
    }

    @Override
    public final Price getPrice() {
        return price;
    }


    @Override
    public final String getOfferToken() {
        return offerToken;
    }
}
