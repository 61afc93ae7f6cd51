/*
 * Boots the manifest's launcher activity with the real Application under Robolectric and follows
 * the app screen by screen. The main looper is stepped in 100 ms slices so the app's own delays
 * and timers fire. Whenever the current screen starts another activity, the old one is paused and
 * stopped, destroyed if it is finishing, and the new one is started the same way. start builds one
 * activity and prints its class and visible texts, and texts collects those texts from the view
 * tree. The run ends when an intent leaves the app, when a screen fails to start, or after 300
 * slices in all.
 */
package onboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * "Start the app" (README): runs the manifest's launcher activity with the real Application under
 * Robolectric, lets its own timers run, follows each screen it starts and prints the screen and its
 * visible texts. Runs only with -Drun.app=true:
 *     mvn -o test -Dtest=AppRun -Drun.app=true
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    @Test
    fun run() {
        // A failed assumption skips the test rather than failing it, so ordinary test runs never
        // walk the whole app.
        assumeTrue(System.getProperty("run.app") == "true")
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard") // the device's shared storage, which the screens check
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity for this package.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        // The launcher intent is copied and given an explicit component because start reads the
        // class name from it; a null result means the first screen failed, which ends the run.
        var screen = start(Intent(launcher).setClassName(info.packageName, info.name)) ?: return
        // The 300 slices count across every screen, not per screen, so a new screen does not
        // restart the budget.
        repeat(300) { // up to 30 s of the app's own time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real-time sleep gives work on other threads wall-clock time to post back
            // before the next slice.
            Thread.sleep(5)
            // nextStartedActivity takes the intent off the queue, so each started screen is
            // handled once; with none yet, the loop goes on to the next slice.
            val next = shadowOf(screen.get()).nextStartedActivity ?: return@repeat
            // An intent with no component names no class that start could build, so it counts as
            // leaving the app.
            if (next.component == null) {
                println("-> leaves the app: ${next.action} ${next.data ?: ""}")
                return
            }
            // The screen left behind goes to the background (and away if it finished), as on a device.
            screen.pause().stop()
            // A screen that is not finishing stays stopped, like an entry on the back stack.
            if (screen.get().isFinishing) screen.destroy()
            screen = start(next) ?: return
        }
        println("(no further screen)")
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): ActivityController<Activity>? = try {
        // Catching Throwable also covers a missing class, a failed cast and a crash anywhere in
        // the setup lifecycle; all of them end the run through a null result.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(cls, intent).setup()
        println("== ${cls.name}")
        texts(screen.get().window.decorView).forEach { println("   $it") }
        screen
    } catch (e: Throwable) {
        println("!! ${intent.component?.className} could not start: $e")
        null
    }

    /**
     * Walks the tree depth first. A view that is INVISIBLE or GONE hides its whole subtree. For
     * example, a TextView holding "  Hi " adds "Hi", and one holding only spaces adds nothing.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
