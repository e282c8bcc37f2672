/*
 * Common abstract view of a subscription: product details, product id, price and offer token, each
 * supplied by a subclass such as Subscription.
 */
package dev.norletor.haki.billing;

import com.android.billingclient.api.ProductDetails;

public abstract class SubscriptionBase {
    public abstract ProductDetails getProductDetails();

    public abstract String getProductId();
    public abstract Price getPrice();
    public abstract String getOfferToken();
}
