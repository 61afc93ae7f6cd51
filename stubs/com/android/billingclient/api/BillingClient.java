// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (+Builder).
// It answers UNPAID: setup succeeds, no purchases are owned, the store offers no products unless
// a test lists them with setProductsForTest(...), and launchBillingFlow ends in USER_CANCELED.
// Only a test's own call to testPurchase(...) makes the next flow for that purchase's product
// report it; acknowledgePurchase answers OK only for an owned purchase's token. Results are posted
// on the main Looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Set only by a test: the purchase the next billing flow reports, then owned. */
    private static Purchase nextPurchase;
    private static final List<Purchase> owned = new ArrayList<>();

    /** Set only by a test: the products the store offers. */
    private static final List<ProductDetails> offered = new ArrayList<>();

    /** Test hook: the next launchBillingFlow for this purchase's product reports it as made. */
    public static synchronized void testPurchase(Purchase purchase) {
        nextPurchase = purchase;
    }

    /** Test hook: the products the store offers from now on (none by default). */
    public static synchronized void setProductsForTest(List<ProductDetails> products) {
        offered.clear();
        offered.addAll(products);
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Marks the client ready at once and always reports OK, unlike Play Billing, which becomes
        // ready only after its billing service connects and can report a failed setup.
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Ignores productType and returns every owned purchase, unlike Play Billing, which returns
     * only purchases of the asked type.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(owned);
        }
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    /**
     * Matches on product id alone and ignores the asked product type, unlike Play Billing.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product asked : params.getProductList()) {
                for (ProductDetails product : offered) {
                    if (product.getProductId().equals(asked.getProductId())) {
                        found.add(product);
                    }
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /**
     * Shows no purchase screen: it answers OK at once and posts USER_CANCELED, or the test
     * purchase, to the listener, where Play Billing opens its purchase UI.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
            if (nextPurchase != null && nextPurchase.getProducts().contains(productId)) {
                purchase = nextPurchase;
                nextPurchase = null;
                owned.add(purchase);
            }
        }
        if (purchase == null) {
            post(() -> {
                if (listener != null) {
                    listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                }
            });
        } else {
            List<Purchase> purchases = Collections.singletonList(purchase);
            post(() -> {
                if (listener != null) {
                    listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
                }
            });
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        boolean isOwned = false;
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                isOwned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
            }
        }
        int code = isOwned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener) {};
        }
    }
}
