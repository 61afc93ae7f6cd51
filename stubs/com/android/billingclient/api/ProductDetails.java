// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails
// (+SubscriptionOfferDetails, PricingPhases, PricingPhase). The public fields carry the names the
// callers read: h = subscription offers; offer a = offer token, b = pricing phases;
// phases a = phase list; phase a = formatted price, b = billing period.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    /** Subscription offers (getSubscriptionOfferDetails). */
    public final List<SubscriptionOfferDetails> h;

    /**
     * Takes plain values here; Play Billing's ProductDetails is built from the store's JSON and
     * has no such public constructor.
     */
    public ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.h = offers;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return h;
    }

    public static final class SubscriptionOfferDetails {
        /** Offer token. */
        public final String a;
        /** Pricing phases. */
        public final PricingPhases b;

        public SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.a = offerToken;
            this.b = pricingPhases;
        }

        public String getOfferToken() {
            return a;
        }

        public PricingPhases getPricingPhases() {
            return b;
        }
    }

    public static final class PricingPhases {
        /** The phases, in order. */
        public final List<PricingPhase> a;

        public PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.a = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return a;
        }
    }

    public static final class PricingPhase {
        /** Formatted price. */
        public final String a;
        /** Billing period (ISO 8601, e.g. P1W). */
        public final String b;

        public PricingPhase(String formattedPrice, String billingPeriod) {
            this.a = formattedPrice;
            this.b = billingPeriod;
        }

        public String getFormattedPrice() {
            return a;
        }

        public String getBillingPeriod() {
            return b;
        }
    }
}
