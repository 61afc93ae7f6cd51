package app.premium

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.app.wifishare.activities.SplashScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Billing of PremiumActivitySendFile: the client, and the prices that WeekPriceHandler stores under
 * billingPeriod/secondPrice/firstPrice, which the screen reads as trialPeriod/trialPrice/weeklyPrice.
 */
class ShareHelper {
    /** Connection listener: loads the prices, and starts the purchase when launchPurchase is set. */
    class PurchaseListener(launchPurchase: Boolean, activity: Context) :
        PriceConnectionListener({ billingClient }, WeekPriceHandler(launchPurchase, activity))

    companion object {
        @JvmField val INSTANCE = this

        lateinit var billingClient: BillingClient
        @JvmField var billingPeriod = ""
        @JvmField var secondPrice = ""
        @JvmField var firstPrice = ""

        val trialPeriod get() = billingPeriod
        val trialPrice get() = secondPrice
        val weeklyPrice get() = firstPrice

        /** Loads the prices (called from the splash screen). */
        fun init(context: Context) {
            billingClient = PremiumBilling.priceClient(context)
            billingClient.startConnection(PurchaseListener(false, context))
        }

        /** Called by the screen while it knows no price: loads them, starts no purchase. */
        fun launchPurchase(activity: Activity) = init(activity)

        /** Buy: a client that reports the purchase to PurchaseResultListener, then the purchase. */
        fun launch(activity: Activity) {
            billingClient = BillingClient.newBuilder(activity).setListener(PurchaseResultListener(activity, 1)).enablePendingPurchases().build()
            billingClient.startConnection(PurchaseListener(true, activity))
        }

        /** Shows the single-phase price in the screen's price label. */
        class PriceUpdate(continuation: Continuation<*>?) : (CoroutineScope, Continuation<*>) -> Any? {
            override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
                SplashScreen.showWeek("$firstPrice /Week")
                return Unit
            }
        }
    }
}
