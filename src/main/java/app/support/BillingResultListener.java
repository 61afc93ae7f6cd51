package app.support;

import com.android.billingclient.api.BillingResult;

/** Told the result of a billing request (a purchase acknowledgement). */
public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
}
