// Stand-in for Play Billing's BillingResult under the obfuscated name some callers use
// (com.android.billingclient.api.c_2); every BillingResult is one. Field `a` is the response code.
package com.android.billingclient.api;

public class c_2 {
    /** The response code (BillingClient.BillingResponseCode). */
    public final int a;

    c_2(int responseCode) {
        this.a = responseCode;
    }
}
