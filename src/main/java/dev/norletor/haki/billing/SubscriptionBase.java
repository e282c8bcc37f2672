package dev.norletor.haki.billing;

import s.p_2;

/**
 * The fields every subscription offer must expose to billing code.
 */
public abstract class SubscriptionBase {
    public abstract p_2 getProductDetails();

    public abstract String getProductId();
    public abstract Price getPrice();
    public abstract String getOfferToken();
}
