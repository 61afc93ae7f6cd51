/*
 * Checks which screen the splash leads to on its own, with the manifest's Application.
 * nextScreenOfSplash drives one splash through the main looper until it starts an activity,
 * optionally pausing and resuming it once its countdown exists. It then runs a check on the
 * splash, tears it down and returns the intent. storageAccess sets the all-files app-op that
 * decides between the home and permission screens. The static Controller.splashIap is set by one
 * test and cleared after each.
 */
package onboard

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.LanguageActivity
import com.app.wifishare.activities.PermissionActivity
import com.app.wifishare.activities.PremiumActivity_secondFlow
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** Issue 2 and issue 4 job 2: the launcher screen goes on by itself, with the manifest's Application. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * A getter, so each use asks Robolectric for the Application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // splashIap is static and outlives the test, so it is cleared here to stop later tests
        // from going to the premium offer.
        Controller.splashIap = false
    }

    /** All-files access (API 30+) is the MANAGE_EXTERNAL_STORAGE app-op. */
    private fun storageAccess(granted: Boolean) {
        ShadowEnvironment.addExternalDir("sdcard")
        // The mode is set for this app's uid and package, which is the pair the access check
        // reads; MODE_IGNORED counts as not granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
    }

    /** Starts the splash and lets its own timers run (and its billing coroutine finish) until it starts a screen. */
    private fun nextScreenOfSplash(leaveOnceCounting: Boolean = false, check: (SplashScreen) -> Unit = {}): Intent {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
        // left starts true unless a leave is asked for, so the pause and resume happen at most
        // once.
        var left = !leaveOnceCounting
        // 150 slices of 100 ms give 15 s of looper time, more than the splash's 10 s countdown.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Reading timer fails until the splash has set it, so success marks the moment the
            // countdown has begun.
            if (!left && runCatching { splash.get().timer }.isSuccess) {
                splash.pause().resume() // the user pulls down the shade and comes back
                left = true
            }
            // The check runs before teardown, while the splash's views are still in place.
            shadowOf(splash.get()).nextStartedActivity?.let {
                check(splash.get())
                splash.pause().stop().destroy()
                return it
            }
            Thread.sleep(5)
        }
        throw AssertionError("the splash started no screen")
    }

    @Test
    fun firstRunGoesOnToLanguagesWithoutWaitingOutTheCountdown() {
        // uptimeMillis follows Robolectric's looper clock, so the difference counts idled slices;
        // under 6000 ms means fewer than 60 slices were needed.
        val start = SystemClock.uptimeMillis()
        val next = nextScreenOfSplash { splash ->
            // The native ad never fills: its slot and shimmer are hidden, the splash art stays.
            assertEquals(View.GONE, splash.binding.cardShowHide.visibility)
            assertFalse(splash.binding.shimmerViewContainer.isShimmerVisible)
            assertEquals(View.VISIBLE, splash.findViewById<View>(com.app.smartswitchmobile.transfermydata.R.id.illustration).visibility)
        }

        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertEquals("splash", next.getStringExtra("flowCheck"))
        // The interstitial never fills: the splash goes on well before its 10 s countdown ends.
        assertTrue(SystemClock.uptimeMillis() - start < 6000)
    }

    @Test
    fun aSplashLeftWhileCountingGoesOnWhenResumed() {
        assertEquals(LanguageActivity::class.java.name, nextScreenOfSplash(leaveOnceCounting = true).component!!.className)
    }

    @Test
    fun laterRunsGoToPremiumOfferWhenAskedElseHomeWithStorageAccessElsePermissionScreen() {
        // A stored rewarded_ad1 of true is what these runs-after-the-first rely on; commit writes
        // it before the splash reads it.
        app.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).edit().putBoolean("rewarded_ad1", true).commit()
        Controller.splashIap = true
        // The same preferences are kept for all three cases; only splashIap and the storage app-op
        // change between them.
        assertEquals(PremiumActivity_secondFlow::class.java.name, nextScreenOfSplash().component!!.className)

        Controller.splashIap = false
        storageAccess(true)
        assertEquals(StartActivity::class.java.name, nextScreenOfSplash().component!!.className)

        storageAccess(false)
        assertEquals(PermissionActivity::class.java.name, nextScreenOfSplash().component!!.className)
    }
}
