package dev.norletor.haki.billing;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.v_2;
import kotlin.collections.w_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.k_2;

import kotlin.jvm.internal.Intrinsics;

import s.m_2;
import s.n_2;
import s.o_2;
import s.p_2;
import s.r_2;

/**
 * Turns product query results into InAppProduct and Subscription values and resumes the waiting
 * coroutine once with the whole list.
 */
public final class ProductQueryCallback implements r_2 {

    public final Continuation continuation;

    public ProductQueryCallback(k_2 continuation) {
        this.continuation = continuation;
    }

    public void a(s.k_2 result, ArrayList productDetails) {
        // Any non-zero code resumes with an empty list, so callers get no products rather than an
        // error.
        if (result.a == 0) {
            final ArrayList products = new ArrayList<>();
            for (p_2 next : (ArrayList<p_2>) productDetails) {
                // Only type "inapp" becomes a one-time product. Every other type goes down the
                // subscription branch.
                final boolean inapp = Intrinsics.areEqual(next.d, "inapp");
                final String title = next.e;
                final String productId = next.c;
                if (inapp) {
                    final m_2 oneTime = next.a();
                    // Without one-time offer details the price falls back to 0 micros, "USD" and
                    // an empty display string.
                    long priceMicros = 0;
                    if (oneTime != null) {
                        priceMicros = oneTime.b;
                    }
                    String currency;
                    final m_2 oneTime2 = next.a();
                    currency = "USD";
                    if (oneTime2 != null) {
                        String priceCurrencyCode = oneTime2.c;
                        if (priceCurrencyCode != null) {
                            currency = priceCurrencyCode;
                        }
                    }
                    String formattedPrice;
                    final m_2 oneTime3 = next.a();
                    formattedPrice = "";
                    if (oneTime3 != null) {
                        String it = oneTime3.a;
                        if (it != null) {
                            formattedPrice = it;
                        }
                    }
                    // One-time products always have an empty billing period.
                    final Price price = new Price(priceMicros, currency, formattedPrice, "");
                    products.add(new InAppProduct(productId, price, title, next));
                } else {
                    // subscriptions
                    final ArrayList subscriptionOffers = next.h;
                    if (subscriptionOffers != null) {
                        if (subscriptionOffers.size() > 1) {
                            w_2.M(subscriptionOffers, new com.airbnb.lottie.parser.moshi.c(6));
                        }
                        for (o_2 basePlan : (ArrayList<o_2>) subscriptionOffers) {
                            // Each entry whose b is null produces one Subscription. Entries with b
                            // set are only picked up as its offers.
                            if (basePlan.b == null) {
                                final h.c pricingPhases = basePlan.d;
                                long priceMicros = 0;
                                // The headline price comes from the first pricing phase. A null
                                // phase falls back to 0, "USD", "" and "".
                                final n_2 basePricingPhase = (n_2) pricingPhases.c.get(0);
                                if (basePricingPhase != null) {
                                    priceMicros = basePricingPhase.b;
                                }
                                String currency;
                                final n_2 currencyPhase = (n_2) pricingPhases.c.get(0);
                                currency = "USD";
                                if (currencyPhase != null) {
                                    final String priceCurrencyCode = currencyPhase.c;
                                    if (priceCurrencyCode != null) {
                                        currency = priceCurrencyCode;
                                    }
                                }
                                String formattedPrice;
                                final n_2 formatPhase = (n_2) pricingPhases.c.get(0);
                                formattedPrice = "";
                                if (formatPhase != null) {
                                    final String it = formatPhase.a;
                                    if (it != null) {
                                        formattedPrice = it;
                                    }
                                }
                                String billingPeriod;
                                final n_2 periodPhase = (n_2) pricingPhases.c.get(0);
                                billingPeriod = "";
                                if (periodPhase != null) {
                                    final String period = periodPhase.d;
                                    if (period != null) {
                                        billingPeriod = period;
                                    }
                                }
                                final Price price = new Price(priceMicros, currency, formattedPrice, billingPeriod);
                                // process offers with tokens
                                final ArrayList primaryOfferList = new ArrayList<>();
                                final String basePlanId = basePlan.a;
                                // Offers are gathered from the same product list: same base plan
                                // id and b set. For example, a plan "p1" with two such entries
                                // gets two offers.
                                for (Object element : subscriptionOffers) {
                                    final o_2 offer = (o_2) element;
                                    if (Intrinsics.areEqual(offer.a, basePlanId) && offer.b != null) {
                                        primaryOfferList.add(element);
                                    }
                                }
                                // The size argument only preallocates the list.
                                final ArrayList offers = new ArrayList<>(v_2.K(primaryOfferList, 10));
                                for (o_2 offer : (ArrayList<o_2>) primaryOfferList) {
                                    String primaryOfferId = offer.b;
                                    if (primaryOfferId == null) {
                                        primaryOfferId = "";
                                    }
                                    final ArrayList offerTags = offer.e;
                                    final List pricingPhaseList = offer.d.c;
                                    final Iterable phases = (Iterable) pricingPhaseList;
                                    final ArrayList offerPrices = new ArrayList<>(v_2.K(phases, 10));
                                    for (n_2 phase : (Iterable<n_2>) phases) {
                                        // Offer phases are copied as they are, with none of the
                                        // fallbacks used for the headline price.
                                        offerPrices.add(new Price(phase.b, phase.c, phase.a, phase.d));
                                    }
                                    final String offerToken = offer.c;
                                    offers.add(new Offer(offerTags, primaryOfferId, offerPrices, offerToken));
                                }
                                products.add(new Subscription(productId, title, price, basePlanId, offers, basePlan.c, next));
                            }
                        }
                    }
                }
            }

            // All products are delivered in one resume, in the order they were built.
            this.continuation.resumeWith(products);
            return;
        }
        // list of products returned error
        this.continuation.resumeWith(EmptyList.INSTANCE);
    }

    /**
     * On success the raw list is passed through unchanged; any other code gives an empty list.
     */
    public void b(s.k_2 result, List productDetails) {
        if (result.a == 0) {
            this.continuation.resumeWith(productDetails);
            return;
        }
        this.continuation.resumeWith(EmptyList.INSTANCE);
    }
}
