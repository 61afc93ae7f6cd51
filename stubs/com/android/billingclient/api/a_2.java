// Stand-in for Play Billing's client implementation under the obfuscated name some callers build
// it by (com.android.billingclient.api.a_2): a BillingClient for this context and listener.
package com.android.billingclient.api;

import android.content.Context;

public final class a_2 extends BillingClient {
    public a_2(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
