/*
 * Converts a Play Billing product-details response into the app's product model and hands the list
 * to a waiting coroutine. Each one-time product becomes an InAppProduct. Each subscription base
 * plan becomes a Subscription whose price is taken from its first pricing phase and whose offers
 * are the entries with an offer id that share its base plan id. On a non-OK response code the
 * continuation receives an empty list instead, and each callback resumes it with exactly one
 * resumeWith.
 */
package dev.norletor.haki.billing;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

public final class ProductQueryCallback implements ProductDetailsResponseListener {

    /**
     * The coroutine waiting for the product list; it is resumed once per response from either
     * method below.
     */
    public final Continuation continuation;

    public ProductQueryCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetails) {
        // Code 0 is BillingResponseCode.OK. Any other code skips the conversion entirely and
        // resumes with the empty list at the end.
        if (result.getResponseCode() == 0) {
            final ArrayList products = new ArrayList<>();
            for (ProductDetails next : productDetails) {
                // Only the exact type string inapp takes the one-time branch; every other product
                // type is read as a subscription.
                final boolean inapp = Intrinsics.areEqual(next.getProductType(), "inapp");
                final String title = next.getTitle();
                final String productId = next.getProductId();
                if (inapp) {
                    final ProductDetails.OneTimePurchaseOfferDetails oneTime = next.getOneTimePurchaseOfferDetails();
                    // Each missing piece falls back on its own: 0 micros, currency USD and an
                    // empty formatted price. For example, absent one-time details give Price(0,
                    // USD, empty, empty).
                    long priceMicros = 0;
                    if (oneTime != null) {
                        priceMicros = oneTime.getPriceAmountMicros();
                    }
                    String currency;
                    final ProductDetails.OneTimePurchaseOfferDetails oneTime2 = next.getOneTimePurchaseOfferDetails();
                    currency = "USD";
                    if (oneTime2 != null) {
                        String priceCurrencyCode = oneTime2.getPriceCurrencyCode();
                        if (priceCurrencyCode != null) {
                            currency = priceCurrencyCode;
                        }
                    }
                    String formattedPrice;
                    final ProductDetails.OneTimePurchaseOfferDetails oneTime3 = next.getOneTimePurchaseOfferDetails();
                    formattedPrice = "";
                    if (oneTime3 != null) {
                        String it = oneTime3.getFormattedPrice();
                        if (it != null) {
                            formattedPrice = it;
                        }
                    }
                    final Price price = new Price(priceMicros, currency, formattedPrice, "");
                    // The title comes from getTitle, and the full ProductDetails is kept in the
                    // product.
                    products.add(new InAppProduct(productId, price, title, next));
                } else {
                    // subscriptions
                    final List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers = next.getSubscriptionOfferDetails();
                    // A subscription whose offer list is null adds nothing to the result.
                    if (subscriptionOffers != null) {
                        if (subscriptionOffers.size() > 1) {
                            // Sorts the list in place by the first phase's price, lowest first,
                            // which fixes the order of both Subscriptions and Offers. For example,
                            // a monthly plan at 4990000, a yearly plan at 29990000 and a yearly
                            // trial offer at 0 sort as trial, monthly, yearly. This yields a
                            // monthly Subscription with no offers, then a yearly Subscription with
                            // one Offer.
                            subscriptionOffers.sort((a, b) -> Long.compare(a.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), b.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()));
                        }
                        for (ProductDetails.SubscriptionOfferDetails basePlan : subscriptionOffers) {
                            // An entry with a null offer id is a base plan itself. Entries with an
                            // offer id are reached only through the inner filter below.
                            if (basePlan.getOfferId() == null) {
                                final ProductDetails.PricingPhases pricingPhases = basePlan.getPricingPhases();
                                long priceMicros = 0;
                                // The base price, currency, formatted text and billing period all
                                // come from the first pricing phase, each with its own fallback
                                // (0, USD, empty, empty).
                                final ProductDetails.PricingPhase basePricingPhase = pricingPhases.getPricingPhaseList().get(0);
                                if (basePricingPhase != null) {
                                    priceMicros = basePricingPhase.getPriceAmountMicros();
                                }
                                String currency;
                                final ProductDetails.PricingPhase currencyPhase = pricingPhases.getPricingPhaseList().get(0);
                                currency = "USD";
                                if (currencyPhase != null) {
                                    final String priceCurrencyCode = currencyPhase.getPriceCurrencyCode();
                                    if (priceCurrencyCode != null) {
                                        currency = priceCurrencyCode;
                                    }
                                }
                                String formattedPrice;
                                final ProductDetails.PricingPhase formatPhase = pricingPhases.getPricingPhaseList().get(0);
                                formattedPrice = "";
                                if (formatPhase != null) {
                                    final String it = formatPhase.getFormattedPrice();
                                    if (it != null) {
                                        formattedPrice = it;
                                    }
                                }
                                String billingPeriod;
                                final ProductDetails.PricingPhase periodPhase = pricingPhases.getPricingPhaseList().get(0);
                                billingPeriod = "";
                                if (periodPhase != null) {
                                    final String period = periodPhase.getBillingPeriod();
                                    if (period != null) {
                                        billingPeriod = period;
                                    }
                                }
                                final Price price = new Price(priceMicros, currency, formattedPrice, billingPeriod);
                                // process offers with tokens
                                final ArrayList primaryOfferList = new ArrayList<>();
                                final String basePlanId = basePlan.getBasePlanId();
                                for (Object element : subscriptionOffers) {
                                    final ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) element;
                                    if (Intrinsics.areEqual(offer.getBasePlanId(), basePlanId) && offer.getOfferId() != null) {
                                        primaryOfferList.add(element);
                                    }
                                }
                                final ArrayList offers = new ArrayList<>(primaryOfferList.size());
                                for (ProductDetails.SubscriptionOfferDetails offer : (ArrayList<ProductDetails.SubscriptionOfferDetails>) primaryOfferList) {
                                    String primaryOfferId = offer.getOfferId();
                                    if (primaryOfferId == null) {
                                        primaryOfferId = "";
                                    }
                                    // Tags are copied into a new list. Each pricing phase becomes
                                    // a Price in phase order, using the library values without the
                                    // fallbacks applied above.
                                    final ArrayList offerTags = new ArrayList<>(offer.getOfferTags());
                                    final List pricingPhaseList = offer.getPricingPhases().getPricingPhaseList();
                                    final Iterable phases = (Iterable) pricingPhaseList;
                                    final ArrayList offerPrices = new ArrayList<>(pricingPhaseList.size());
                                    for (ProductDetails.PricingPhase phase : (Iterable<ProductDetails.PricingPhase>) phases) {
                                        offerPrices.add(new Price(phase.getPriceAmountMicros(), phase.getPriceCurrencyCode(), phase.getFormattedPrice(), phase.getBillingPeriod()));
                                    }
                                    final String offerToken = offer.getOfferToken();
                                    offers.add(new Offer(offerTags, primaryOfferId, offerPrices, offerToken));
                                }
                                // Adds one Subscription per base plan, carrying the base plan's
                                // own offer token and the offers found for it.
                                products.add(new Subscription(productId, title, price, basePlanId, offers, basePlan.getOfferToken(), next));
                            }
                        }
                    }
                }
            }

            // The list mixes InAppProduct and Subscription entries, in the order the details and
            // the sorted offers were visited.
            this.continuation.resumeWith(products);
            return;
        }
        // list of products returned error
        this.continuation.resumeWith(EmptyList.INSTANCE);
    }

    /**
     * Resumes with the library's ProductDetails list unchanged on code 0 and with the empty list
     * otherwise, without the conversion done in onProductDetailsResponse.
     */
    public void b(BillingResult result, List productDetails) {
        if (result.getResponseCode() == 0) {
            this.continuation.resumeWith(productDetails);
            return;
        }
        this.continuation.resumeWith(EmptyList.INSTANCE);
    }
}
