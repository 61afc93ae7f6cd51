// Stand-in for Play Billing's com.android.billingclient.api.AcknowledgePurchaseParams.
// Field `a` is the purchase token, the name some callers set it by.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    /** Purchase token. */
    public String a;

    public AcknowledgePurchaseParams() {}

    public String getPurchaseToken() {
        return a;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Builds even with the token unset, unlike Play Billing, whose build throws
         * IllegalArgumentException then.
         */
        public AcknowledgePurchaseParams build() {
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.a = purchaseToken;
            return params;
        }
    }
}
