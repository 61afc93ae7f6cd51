/*
 * Robolectric tests for ads, consent, in-app update and review on the language, permission, splash
 * and home screens. Ad requests are counted through LoadAdError.requestsSentForTest, which is
 * compared before and after each action. The update and review managers come from swappable
 * factories on Controller, here replaced by Play Core's fakes. Consent status is forced through
 * ConsentInformation's test setter. Each test starts with storage and notifications allowed, no
 * update offered and a fresh AppOpenAdManager, and every static is put back in reset.
 */
package onboard

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.LanguageActivity
import com.app.wifishare.activities.PermissionActivity
import com.app.wifishare.activities.SplashScreen
import com.app.wifishare.activities.StartActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import premium.PremiumManager
import java.time.Duration

/** Issue 10 jobs 1, 3, 4 and 5: unfilled ads, consent, in-app update and review, on the screens that host them. */
@RunWith(RobolectricTestRunner::class)
class AdsAndServicesTest {

    /**
     * A fresh external storage folder for each test, removed after it.
     */
    @get:Rule
    val storage = TemporaryFolder()

    /**
     * The application is cast to Controller so tests can call its onStart and pass it to the
     * fakes.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Controller
    /**
     * The original factories are captured when the test instance is built, so reset can restore
     * them.
     */
    private val updateFactory = Controller.appUpdateManagerFactory
    private val reviewFactory = Controller.reviewManagerFactory

    @Before
    fun device() {
        ShadowEnvironment.setExternalStorageDirectory(storage.root.toPath())
        ShadowEnvironment.addExternalDir(storage.root.path)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The uid is mapped to the package so the all-files app-op set next is found for the app.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        Controller.appUpdateManagerFactory = { FakeAppUpdateManager(it) } // the store has no update
        Controller.appOpenAdManager = Controller.AppOpenAdManager() // as the splash leaves it
    }

    @After
    fun reset() {
        // Factories, flags, premium state and consent status are static, so all of them are
        // restored for later tests.
        Controller.appUpdateManagerFactory = updateFactory
        Controller.reviewManagerFactory = reviewFactory
        Controller.immediateUpdate = false
        Controller.reviewScreenHome = false
        Controller.adFree = false
        PremiumManager.getInstance().setPremium(false)
        ConsentInformation.setPrivacyOptionsRequirementStatusForTest(PrivacyOptionsRequirementStatus.NOT_REQUIRED)
    }

    /**
     * The main looper is idled after setup so ad, update and review work posted at start has run.
     */
    private fun home(): StartActivity =
        Robolectric.buildActivity(StartActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    private fun languages(): LanguageActivity =
        Robolectric.buildActivity(LanguageActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun unfilledAdsHideTheirSlotsAndTheAppOpenAdLetsTheAppGoOn() {
        val language = languages().binding
        // With no ad filled, the language screen hides its ad, loading and container views.
        listOf(language.rlAds, language.rlLoading, language.linearLayoutAds).forEach { assertEquals(View.GONE, it.visibility) }

        val home = home()
        val content = home.binding.appBarStart.contentStart
        listOf(content.adsContainerLayout, content.loadingLayout, content.cardShowHide).forEach { assertEquals(View.GONE, it.visibility) }
        // The illustration takes the place of the hidden ad card.
        assertEquals(View.VISIBLE, content.illustration.visibility)

        // Back in the foreground: the app-open ad is requested, fails, and the screen stays as it is.
        val sent = LoadAdError.requestsSentForTest
        app.onStart()
        ShadowLooper.idleMainLooper()
        // Exactly one ad request is sent on return to the foreground.
        assertEquals(sent + 1, LoadAdError.requestsSentForTest)
        // After the failure the manager is no longer loading, so a later start can request again.
        assertFalse(Controller.appOpenAdManager.isLoading)
        assertFalse(home.isFinishing)
    }

    @Test
    fun premiumUserSendsNoAdRequest() {
        PremiumManager.getInstance().setPremium(true) // as the purchase path leaves it
        Controller.adFree = PremiumManager.getInstance().isTrialActiveOrPurchased() // as Controller reads it at start
        val sent = LoadAdError.requestsSentForTest

        languages()
        Robolectric.buildActivity(PermissionActivity::class.java).setup()
        home()
        app.onStart()
        ShadowLooper.idleMainLooper()

        // Neither the three screens nor the return to the foreground sent any ad request.
        assertEquals(sent, LoadAdError.requestsSentForTest)
    }

    @Test
    fun theSplashAsksForConsentThenLoadsAdsAndRequiredPrivacyOptionsShowAtHome() {
        // The status is set to REQUIRED before any screen is built.
        ConsentInformation.setPrivacyOptionsRequirementStatusForTest(PrivacyOptionsRequirementStatus.REQUIRED)
        // Nothing has asked for consent yet: the status is unknown and the entry stays hidden.
        assertFalse(home().binding.navView.menu.findItem(R.id.nav_purchased).isVisible)

        // Once billing is set up the splash asks; the consent form's dismissal loads the ads.
        val sent = LoadAdError.requestsSentForTest
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // Polls for up to 10 s. Each round moves the looper clock on by 100 ms, so delayed posts
        // run, and sleeps 5 ms so background work can finish.
        val end = System.currentTimeMillis() + 10_000
        while (LoadAdError.requestsSentForTest == sent && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5)
        }
        assertTrue(LoadAdError.requestsSentForTest > sent)
        val home = home()
        val item = home.binding.navView.menu.findItem(R.id.nav_purchased)
        assertTrue(item.isVisible)
        // The handler is called directly with the privacy-options item.
        home.onNavigationItemSelected(item)
        assertTrue(home.isDrawerActionPending) // a second tap is ignored while the form is up
        // 700 ms of looper time is enough for the pending flag to clear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertFalse(home.isDrawerActionPending)
        assertFalse(home.isFinishing)
    }

    @Test
    fun updateFlowStartsAFinishedDownloadInstallsAndACancelledForcedUpdateShowsTheDialog() {
        // A flexible update with version code 2 is offered.
        val store = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        Controller.appUpdateManagerFactory = { store }
        home()
        // The visible confirmation dialog shows the home screen started the flexible flow.
        assertTrue(store.isConfirmationDialogVisible)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        ShadowLooper.idleMainLooper()
        // The install screen shows that the app completed the update once the download finished.
        assertTrue(store.isInstallSplashScreenVisible)

        // The flag makes the home screen choose the immediate flow instead.
        Controller.immediateUpdate = true
        val forced = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        Controller.appUpdateManagerFactory = { forced }
        val home = home()
        assertTrue(forced.isImmediateFlowVisible)
        forced.userRejectsUpdate()
        // The store hands the cancelled flow back to the screen that started it (request code 100).
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(home, 100, Activity.RESULT_CANCELED, null)
        // After the cancellation the home screen shows a dialog that contains the update_now view.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.update_now))
    }

    @Test
    fun goodRatingStartsTheReviewFlowAndHomeGoesOn() {
        // The review flag makes the home screen show its rating prompt at start.
        Controller.reviewScreenHome = true
        var launched = false
        // Wraps the fake review manager so the test can see whether launchReviewFlow was called.
        Controller.reviewManagerFactory = {
            object : FakeReviewManager(it) {
                override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
                    launched = true
                    return super.launchReviewFlow(activity, info)
                }
            }
        }
        val home = home()
        val prompt = home.ratingDialog!!
        assertTrue(prompt.isShowing)

        // position_btn is the good-rating answer, which starts the review flow.
        prompt.findViewById<View>(R.id.position_btn)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(launched)
        assertFalse(prompt.isShowing)
        // After the prompt closes, the ad template is visible and the screen is still running.
        assertEquals(View.VISIBLE, home.binding.appBarStart.contentStart.adTemplate.visibility)
        assertFalse(home.isFinishing)
    }
}
