/*
 * Handles purchase updates. On success it marks the user premium and acknowledges every purchase
 * in the list; otherwise it shows a toast. The mode chosen at construction decides which shared
 * billing client sends the acknowledgements and which number goes to PurchaseAcknowledger. Apart
 * from that, both switch branches run the same steps.
 */
package app.premium;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import premium.PremiumManager;

public final class PurchaseResultListener implements PurchasesUpdatedListener {

    /**
     * A value of 0 selects TrialConfig.billingClient and PurchaseAcknowledger code 1. Any other
     * value selects ShareHelper.billingClient and code 2.
     */
    public final int mode;

    /**
     * Serves as the toast context and is handed to each PurchaseAcknowledger.
     */
    public final Activity activity;

    public PurchaseResultListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        switch (this.mode) {
            case 0:
                Activity context = this.activity;
                // Success needs both a non-null list and a result a of 0. An a of 0 with a null
                // list skips this block and ends at the "Item not found" toast.
                if (list != null && billingResult.a == 0) {
                    // Premium is set before any acknowledgement is sent, so it stays set even if a
                    // purchase later in the loop throws.
                    PremiumManager.Companion.getInstance().setPremium(true);
                    Log.e("checkPremiumPurchase", "openIAPDialog");
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Purchase purchase = (Purchase) list.get(i);
                        String purchaseToken = purchase.a();
                        // A null from a() throws IllegalArgumentException partway through the
                        // loop, after earlier purchases in the list were already acknowledged.
                        if (purchaseToken != null) {
                            AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
                            acknowledgeParams.a = purchaseToken;
                            // This is the same client that TrialDebugPriceHandler uses to launch
                            // its billing flows.
                            TrialConfig.billingClient.acknowledgePurchase(acknowledgeParams, new PurchaseAcknowledger(context, 1));
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                    return;
                }
                // Only an a of exactly 1 gets the cancel message; any other value shows "Item not
                // found". The 0 passed to makeText is Toast.LENGTH_SHORT.
                if (billingResult.a == 1) {
                    Toast.makeText(context, "Purchase Cancel by user", 0).show();
                    return;
                } else {
                    Toast.makeText(context, "Item not found", 0).show();
                    return;
                }
            default:
                Activity context2 = this.activity;
                if (list != null && billingResult.a == 0) {
                    PremiumManager.Companion.getInstance().setPremium(true);
                    Log.e("checkPremiumPurchase", "openIAPDialog");
                    int size2 = list.size();
                    for (int j = 0; j < size2; j++) {
                        Purchase purchase2 = (Purchase) list.get(j);
                        String purchaseToken2 = purchase2.a();
                        if (purchaseToken2 != null) {
                            AcknowledgePurchaseParams acknowledgeParams2 = new AcknowledgePurchaseParams();
                            acknowledgeParams2.a = purchaseToken2;
                            // This is the client that WeekPriceHandler uses to launch its billing
                            // flows.
                            ShareHelper.billingClient.acknowledgePurchase(acknowledgeParams2, new PurchaseAcknowledger(context2, 2));
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                    return;
                }
                if (billingResult.a == 1) {
                    Toast.makeText(context2, "Purchase Cancel by user", 0).show();
                    return;
                } else {
                    Toast.makeText(context2, "Item not found", 0).show();
                    return;
                }
        }
    }
}
