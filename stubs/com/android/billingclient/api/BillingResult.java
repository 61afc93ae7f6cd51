// Stand-in for Play Billing's com.android.billingclient.api.BillingResult.
// It extends c_2, the same result under the obfuscated name some callers use, whose field `a` is
// the response code.
package com.android.billingclient.api;

public final class BillingResult extends c_2 {
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        super(responseCode);
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode, debugMessage);
        }
    }
}
