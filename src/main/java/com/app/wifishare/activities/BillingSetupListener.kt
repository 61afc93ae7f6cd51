/*
 * Waits for the Play Billing connection and, once setup succeeds, asks for the account's
 * subscription purchases, passing the shared BooleanRef to ResultHandler for the reply.
 */
package com.app.wifishare.activities

import app.camera.ResultHandler

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

import kotlin.jvm.internal.Ref

class BillingSetupListener(private val billingClient: BillingClient, private val listener: Ref.BooleanRef) :
    BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        // 0 is BillingResponseCode.OK. Any other code leaves the query unsent, and so does a
        // disconnect, which is ignored.
        if (responseCode == 0) {
            billingClient.queryPurchasesAsync(
                "subs", ResultHandler(listener)
            )
        }
    }
}
