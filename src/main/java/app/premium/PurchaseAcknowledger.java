package app.premium;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import app.camera.ResultHandler;
import app.component.CallbackDispatcher;

/**
 * The answer to acknowledging a purchase. Kind 1 (PremiumActivitySplash) goes on to
 * ResultHandler.onAcknowledged, kind 2 (the other premium screens) to
 * CallbackDispatcher.onBillingResult: on OK both grant premium, switch the ads off and close the
 * screen.
 */
public final class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {

    private final Activity activity;
    private final int kind;

    public PurchaseAcknowledger(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (kind == 1) {
            new ResultHandler(activity).onAcknowledged(billingResult);
        } else {
            new CallbackDispatcher(activity, kind).onBillingResult(billingResult);
        }
    }
}
