package app.premium

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.app.wifishare.activities.SplashScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Billing of PremiumActivity_secondFlow: the client, and the prices that TrialPriceHandler stores under
 * billingPeriod/secondPrice/firstPrice, which the screen reads as freeTrialPeriod/price/weeklyPrice.
 */
class PurchaseConfig {
    /** Connection listener: loads the prices, and starts the purchase when launchPurchase is set. */
    class BillingConnectionListener(launchPurchase: Boolean, activity: Context) :
        PriceConnectionListener({ billingClient }, TrialPriceHandler(launchPurchase, activity))

    companion object {
        lateinit var billingClient: BillingClient
        @JvmField var billingPeriod = ""
        @JvmField var secondPrice = ""
        @JvmField var firstPrice = ""

        val freeTrialPeriod get() = billingPeriod
        val price get() = secondPrice
        val weeklyPrice get() = firstPrice

        /** Loads the prices (called from the splash screen). */
        fun init(context: Context) {
            billingClient = PremiumBilling.priceClient(context)
            billingClient.startConnection(BillingConnectionListener(false, context))
        }

        /** Called by the screen while it knows no price: loads them, starts no purchase. */
        fun startPurchase(activity: Activity) = init(activity)

        /** Shows the single-phase price in the screen's price label. */
        class PriceUpdate(continuation: Continuation<*>?) : (CoroutineScope, Continuation<*>) -> Any? {
            override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
                SplashScreen.showTrialWeek("$firstPrice /Week")
                return Unit
            }
        }
    }
}
