// Stand-in for Play Billing's com.android.billingclient.api.PurchasesUpdatedListener.
// The callers implement it under the name m(result, purchases); onPurchasesUpdated, the name the
// billing client calls, hands on to it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void m(BillingResult billingResult, List<Purchase> purchases);

    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        m(billingResult, purchases);
    }
}
