// Stand-in for Play Billing's com.android.billingclient.api.BillingResult.
// Field `a` is the response code, the name some callers read it by.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's class, whose toString reports the response code and debug message, this
 * stub keeps Object's default toString.
 */
public final class BillingResult {
    /** The response code (BillingClient.BillingResponseCode). */
    public final int a;

    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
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
