/*
 * Holds one one-time Play product as a SubscriptionBase, so it can be handled alongside
 * subscriptions. ProductQueryCallback builds it from an inapp ProductDetails with a Price in
 * micros, and the constructor always sets basePlanId and offerToken to the empty string. equals,
 * hashCode and toString compare, mix and print all six fields.
 */
package dev.norletor.haki.billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

public final class InAppProduct extends SubscriptionBase {

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public Price getPrice() {
        return price;
    }

    @Override
    public ProductDetails getProductDetails() {
        return productDetails;
    }

    @Override
    public String getOfferToken() {
        return offerToken;
    }

    public final String productId;
    public final Price price;
    public final String basePlanId;
    public final String title;
    public final ProductDetails productDetails;
    public final String offerToken;

    public InAppProduct(String productId, Price price, String productName, ProductDetails productDetails) {
        this.productId = productId;
        this.price = price;
        this.basePlanId = "";
        this.title = productName;
        this.productDetails = productDetails;
        this.offerToken = "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InAppProduct)) {
            return false;
        } else {
            InAppProduct that = (InAppProduct) other;
            if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.basePlanId, that.basePlanId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productDetails, that.productDetails)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.offerToken, that.offerToken);
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes all six fields with a multiplier of 31, in the same order as equals. Unlike
        // equals, it calls hashCode on each field directly, so any null field throws a
        // NullPointerException.
        int result = this.productId.hashCode();
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.basePlanId.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.productDetails.hashCode();
        return result * 31 + this.offerToken.hashCode();
    }

    @Override
    public String toString() {
        // Prints with the prefix InApp rather than the class name.
        return "InApp(productId=" + this.productId + ", price=" + this.price + ", basePlanId=" + this.basePlanId + ", title=" + this.title + ", productDetails=" + this.productDetails + ", offerToken=" + this.offerToken + ')';
    }
}
