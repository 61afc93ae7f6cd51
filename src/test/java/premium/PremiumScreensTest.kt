/*
 * Checks the premium screens: the price each one shows, the purchase path through BillingClient,
 * and where close and back lead. open builds a screen class with an optional checkFlowPremium
 * extra. product builds the one-offer "RemoveAds" subscription that price handlers and billing
 * receive. Prices, the ad flags and BillingClient's offered and owned lists are static and are
 * cleared after each test. The screens' bindings are read from their classes, so each refers to
 * the screen of that class opened most recently.
 */
package premium

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.premium.BillingHelper
import app.premium.PlainWeekPriceHandler
import app.premium.TrialConfig
import app.premium.TrialDebugPriceHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.Purchase
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.PermissionActivity
import com.app.wifishare.activities.PremiumActivity
import com.app.wifishare.activities.PremiumActivitySendFile
import com.app.wifishare.activities.PremiumActivitySplash
import com.app.wifishare.activities.PremiumActivity_secondFlow
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.activities.SplashScreen
import com.app.wifishare.activities.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Issue 9: the premium screens, their prices, the purchase path and the ways out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Controller::class)
class PremiumScreensTest {

    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * The cast is unchecked; callers pass only Activity classes. The extra is added only when flow
     * is not null.
     */
    private fun open(cls: Class<*>, flow: String?) = Robolectric.buildActivity(
        cls as Class<android.app.Activity>,
        Intent(app, cls).apply { if (flow != null) putExtra("checkFlowPremium", flow) }
    ).setup().get()

    /** A subscription as billing describes it: one offer with these pricing phases. */
    private fun product(vararg phases: PricingPhase) = arrayListOf(
        ProductDetails("RemoveAds", "subs", listOf(
            ProductDetails.SubscriptionOfferDetails("offer-token", ProductDetails.PricingPhases(phases.toList()))))
    )

    @After
    fun reset() {
        // Price strings are static, and a value left here would show up on screens opened by later
        // tests.
        BillingHelper.billingPeriod = ""; BillingHelper.secondPrice = ""; BillingHelper.firstPrice = ""
        TrialConfig.billingPeriod = ""; TrialConfig.secondPrice = ""; TrialConfig.firstPrice = ""
        SplashScreen.plainWeekPrice = ""; SplashScreen.trialDebugWeekPrice = ""
        Controller.adFree = false
        // The stand-in keeps what a test offered and bought; forget it so other tests start unpaid.
        BillingClient.setProductsForTest(emptyList())
        (BillingClient::class.java.getDeclaredField("owned").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    @Test
    fun screensShowThePriceBillingHandsOnOrTheirPlaceholder() {
        // No product details yet: the drawer's Remove ads screen shows its placeholder label.
        val before = open(PremiumActivity::class.java, "StartActivity")
        ShadowLooper.idleMainLooper()
        // An empty title is the placeholder shown while no price is known.
        assertEquals("", PremiumActivity.binding.titleText.text.toString())
        // The first screen is finished before the same class is opened again.
        before.finish()

        // A weekly price: the same screen then shows it.
        PlainWeekPriceHandler(false, app).a(product(PricingPhase("$1.99", "P1W")))
        ShadowLooper.idleMainLooper()
        assertEquals("$1.99 /Week", SplashScreen.plainWeekPrice)
        open(PremiumActivity::class.java, "StartActivity")
        assertEquals("$1.99 /Week", PremiumActivity.binding.titleText.text.toString())

        // A free trial before the price: the screen after the permission step offers the trial.
        TrialDebugPriceHandler(false, app).a(product(PricingPhase("Free", "P3D"), PricingPhase("$2.99", "P1W")))
        open(PremiumActivitySplash::class.java, "PermissionActivity")
        assertEquals("$2.99 after FREE 3-day trial", PremiumActivitySplash.binding.titleText.text.toString())
        assertEquals("START FREE TRIAL", PremiumActivitySplash.binding.purchaseText.text.toString())
    }

    @Test
    fun buyStartsThePurchaseAndUnpaidStaysFreeWithAds() {
        open(PremiumActivitySplash::class.java, "PermissionActivity")
        PremiumActivitySplash.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // The buy button built this screen's billing client and connected it.
        assertTrue(TrialConfig.billingClient.isReady)
        // Connecting alone grants nothing: premium stays off and ads stay on.
        assertFalse(PremiumManager.getInstance().isPremium())
        assertTrue(Controller.adsEnabled)
    }

    @Test
    fun aPurchaseBillingDoesNotReportGrantsNothing() {
        // Only a product is offered and no purchase is queued, so the flow comes back unpaid.
        BillingClient.setProductsForTest(product(PricingPhase("Free", "P3D"), PricingPhase("$2.99", "P1W")))
        val screen = open(PremiumActivitySplash::class.java, "PermissionActivity")
        // Billing hands on the product and the flow starts; the stand-in answers it unpaid.
        PremiumActivitySplash.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // The unpaid result shows this toast and leaves the screen open.
        assertEquals("Purchase Cancel by user", ShadowToast.getTextOfLatestToast())
        assertFalse(PremiumManager.getInstance().isPremium())
        assertFalse(Controller.adFree)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aReportedPurchaseIsGrantedKeptAcknowledgedAndHidesAds() {
        BillingClient.setProductsForTest(product(PricingPhase("Free", "P3D"), PricingPhase("$2.99", "P1W")))
        // A queued purchase in PURCHASED state is reported when the flow runs.
        BillingClient.testPurchase(Purchase("RemoveAds", "token-1", Purchase.PurchaseState.PURCHASED))
        val screen = open(PremiumActivitySplash::class.java, "PermissionActivity")
        PremiumActivitySplash.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(PremiumManager.getInstance().isPremium())
        // Stored, so it lasts over a restart.
        assertTrue(app.getSharedPreferences(PremiumManager.PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(PremiumManager.KEY_PREMIUM, false))
        // Acknowledged: the acknowledgement's answer switches the ads off and closes the screen.
        assertTrue(Controller.adFree)
        // The screen finishes only after the acknowledgement has answered.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun closeAndBackLeaveToTheScreenOfTheirFlow() {
        val send = open(PremiumActivitySendFile::class.java, "FileChooseActivity")
        PremiumActivitySendFile.binding.continueButton.performClick()
        val toSelection = shadowOf(send).nextStartedActivity
        assertEquals(SelectionActivity::class.java.name, toSelection.component!!.className)
        // Continue from the send-file offer goes to the selection screen in flow "0" and marks the
        // send flow.
        assertEquals("0", toSelection.getStringExtra("checkFlow"))
        assertTrue(Controller.isSendFlow)

        val afterPermission = open(PremiumActivitySplash::class.java, "PermissionActivity")
        afterPermission.onBackPressed()
        // Back on the offer shown after the permission step goes to the home screen.
        assertEquals(StartActivity::class.java.name, shadowOf(afterPermission).nextStartedActivity.component!!.className)

        val drawer = open(PremiumActivity::class.java, "StartActivity")
        // The drawer's offer shows its right-hand close button, and close only finishes the
        // screen.
        assertEquals(View.VISIBLE, PremiumActivity.binding.closeRightButton.visibility)
        PremiumActivity.binding.closeRightButton.performClick()
        assertTrue(drawer.isFinishing)

        // isExternalStorageManager reads the first external volume; all-files access is not granted.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ERRORED)
        val splash = open(PremiumActivity_secondFlow::class.java, null)
        PremiumActivity_secondFlow.binding.crossBtn.performClick()
        val toPermission = shadowOf(splash).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, toPermission.component!!.className)
        // The permission screen is told which flow it came from.
        assertEquals("PremiumSecondFlow", toPermission.getStringExtra("checkFlow"))
    }
}
