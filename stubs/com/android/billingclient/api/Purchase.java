// Stand-in for Play Billing's com.android.billingclient.api.Purchase.
// a() is the name some callers use for getPurchaseToken(). Only a test makes one
// (see BillingClient.testPurchase).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;

    /**
     * Takes plain values, unlike Play Billing's public constructor, which parses the purchase JSON
     * and a signature.
     */
    public Purchase(String productId, String purchaseToken, int purchaseState) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String a() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
