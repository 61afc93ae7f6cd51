package onboard

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import com.app.wifishare.activities.LanguageActivity
import com.app.wifishare.activities.PermissionActivity
import com.app.wifishare.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 2 and issue 4 job 2: the launcher screen goes on by itself, with the manifest's Application. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Lets the splash's own timers run (and its billing coroutine finish) until it starts a screen. */
    private fun nextScreenOf(splash: SplashScreen): Intent? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(splash).peekNextStartedActivity()?.let { return it }
            Thread.sleep(5)
        }
        return null
    }

    @Test
    fun firstRunGoesOnToLanguagesWithoutWaitingOutTheCountdown() {
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()

        val next = nextScreenOf(splash)!!

        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertEquals("splash", next.getStringExtra("flowCheck"))
        // The ads never fill: the splash goes on well before its 10 s countdown ends.
        assertTrue(SystemClock.uptimeMillis() - start < 6000)
    }

    @Test
    fun laterRunWithoutStorageAccessGoesToPermissionScreen() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        splash.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).edit()
            .putBoolean("rewarded_ad1", true).commit()

        splash.navigateNext()

        assertEquals(PermissionActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
