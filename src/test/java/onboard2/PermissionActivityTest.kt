/*
 * Checks the storage-permission screen. start gives the device an external volume, sets the
 * all-files app-op for this app, builds the screen and drains the looper. Tests click grant or
 * later and read the activity started next. The last test puts an InterstitialAd subclass into the
 * static SplashScreen.interstitialAd that records show and keeps its callback. Statics on
 * SplashScreen and Controller are cleared after every test.
 */
package onboard2

import android.app.Activity
import android.app.AppOpsManager
import android.provider.Settings
import android.view.View
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.PermissionActivity
import com.app.wifishare.activities.PremiumActivitySplash
import com.app.wifishare.activities.SplashScreen
import com.app.wifishare.activities.StartActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Issue 4 job 4: the storage-permission screen. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    /** Starts the screen with all-files access held or not (the AppOps mode Android reads). */
    private fun start(access: Boolean): PermissionActivity {
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        // This string is the value of AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode("android:manage_external_storage",
            app.applicationInfo.uid, app.packageName, if (access) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
        return Robolectric.buildActivity(PermissionActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @After
    fun reset() {
        // These statics outlive a test and change which path grant takes, so each test starts from
        // no held ad and no flags.
        SplashScreen.interstitialAd = null
        SplashScreen.interstitialShown = false
        Controller.onboardingInterCheck = false
        Controller.iapFromSecondSession = false
    }

    @Test
    fun grantOpensAllFilesAccessPageAndUnfilledAdHidesItsSlot() {
        val activity = start(access = false)
        // INVISIBLE rather than GONE, so the ad slot still keeps its space in the layout.
        assertEquals(View.INVISIBLE, activity.binding.cardShowHide1.visibility)
        assertEquals(View.VISIBLE, activity.binding.grantBtn.visibility)

        activity.binding.grantBtn.performClick()
        // nextStartedActivityForResult returns both the intent and the request code that was
        // passed with it.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.intent.action)
        assertEquals("package:" + activity.packageName, started.intent.dataString)
        assertEquals(666, started.requestCode)
    }

    @Test
    fun withAccessGrantedGrantGoesOnToStart() {
        val activity = start(access = true)
        // With access already held, the grant button's label reads the done string.
        assertEquals(activity.getString(R.string.done), activity.binding.textGrant.text.toString())

        activity.binding.grantBtn.performClick()
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun laterGoesToPremiumOfferWhenRemoteConfigAsks() {
        // Set before the screen is built and clicked, so the later button sees it.
        Controller.iapFromSecondSession = true
        val activity = start(access = false)
        activity.binding.later.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivitySplash::class.java.name, next.component!!.className)
        assertEquals("PermissionActivity", next.getStringExtra("checkFlowPremium"))
    }

    /** The splash interstitial still held is shown before going on (it used to be skipped). */
    @Test
    fun heldSplashInterstitialIsShownThenContinues() {
        var shownOn: Activity? = null
        // Overrides only what the screen uses: show records the activity, and the stored callback
        // lets the test end the ad.
        val ad = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(c: FullScreenContentCallback?) { callback = c }
            override fun show(activity: Activity) { shownOn = activity }
        }
        SplashScreen.interstitialAd = ad
        // Both the held ad and this flag are set, so the grant path goes through the interstitial.
        Controller.onboardingInterCheck = true
        val activity = start(access = true)

        activity.binding.grantBtn.performClick()
        // 1500 ms of looper time lets a delayed show run.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(1500))
        assertSame(activity, shownOn)
        // While the ad is showing, nothing has started yet.
        assertNull(shadowOf(activity).nextStartedActivity)

        // The test fires the dismissal the ad would report, and only then does the screen go on.
        ad.callback!!.onAdDismissedFullScreenContent()
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
