/*
 * A single abstract method, so Kotlin and Java callers can pass a lambda.
 */
package support;

import com.android.billingclient.api.BillingResult;

/** Told the result of a purchase acknowledgement. */
public interface PurchaseAckListener {
    void onAcknowledged(BillingResult billingResult);
}
