// Stand-in store behind the Play Billing stand-in (com.android.billingclient.api.BillingClient): the product
// catalog it lists and the purchases it reports. A subscription product has the base plans "premium-weekly"
// ($1.99 every week) and "premium-monthly" ($4.99 every month); an in-app product is the lifetime one ($19.99).
// No purchase exists unless a test records one with recordPurchase.
package stubs.billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BillingStandIn {
    private static final List<JSONObject> purchases = new ArrayList<>();

    private BillingStandIn() {
    }

    /** For tests only: the store now reports a purchase of productId (of type "subs" or "inapp"). */
    public static synchronized void recordPurchase(String productId, String productType) {
        try {
            purchases.add(new JSONObject()
                    .put("orderId", "GPA.test-" + (purchases.size() + 1))
                    .put("productId", productId)
                    .put("productType", productType)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + productId + "-" + (purchases.size() + 1))
                    .put("acknowledged", false));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests only: forget every recorded purchase. */
    public static synchronized void clearPurchases() {
        purchases.clear();
    }

    public static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (JSONObject json : purchases) {
            if (!json.optString("productType").equals(productType)) continue;
            try {
                result.add(new Purchase(json.toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    public static synchronized void acknowledge(String purchaseToken) {
        for (JSONObject json : purchases) {
            if (json.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    json.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The catalog entry for each asked product: a subscription with two base plans, or the lifetime product. */
    public static List<ProductDetails> productDetails(List<QueryProductDetailsParams.Product> products) {
        List<ProductDetails> result = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : products) {
            String id = field(product, "productId");
            String type = field(product, "productType");
            if ("inapp".equals(type)) {
                result.add(new ProductDetails(id, type, "Premium lifetime",
                        new ProductDetails.OneTimePurchaseOfferDetails("$19.99", 19_990_000L, "USD"), null));
            } else {
                result.add(new ProductDetails(id, type, "Premium", null, Arrays.asList(
                        plan(id, "premium-weekly", "$1.99", 1_990_000L, "P1W"),
                        plan(id, "premium-monthly", "$4.99", 4_990_000L, "P1M"))));
            }
        }
        return result;
    }

    private static ProductDetails.SubscriptionOfferDetails plan(String productId, String basePlanId, String price, long micros,
            String period) {
        ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(
                Collections.singletonList(new ProductDetails.PricingPhase(price, micros, "USD", period)));
        return new ProductDetails.SubscriptionOfferDetails(basePlanId, null, "offer-" + productId + "-" + basePlanId, phases,
                Collections.emptyList());
    }

    private static String field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (String) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
