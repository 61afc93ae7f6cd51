/*
 * Checks the language picker. open builds LanguageActivity with a flowCheck extra, which is null
 * when the picker is opened from the home screen's drawer, and drains the main looper. Tests click
 * rows through the view binding, then read the activity's language field, the setLanguage
 * preferences and the next activity it starts.
 */
package onboard

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.LanguageActivity
import com.app.wifishare.activities.PermissionActivity
import com.app.wifishare.activities.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/** Issue 4 job 3: the language picker. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    /**
     * putExtra with a null String still stores the key, but getStringExtra then returns null, the
     * same as opening the screen without the flag.
     */
    private fun open(flow: String?) = Robolectric.buildActivity(LanguageActivity::class.java,
        Intent().putExtra("flowCheck", flow)).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun eachRowMovesTheTickToItself() {
        val activity = open("splash")
        val b = activity.binding
        // Rows and codes are paired by index, so the two lists must stay in the same order.
        val rows = listOf(b.l01 to b.btnTick01, b.l1 to b.btnTick1, b.l2 to b.btnTick2, b.l3 to b.btnTick3,
            b.l03 to b.btnTick03, b.l4 to b.btnTick4, b.l5 to b.btnTick5, b.l6 to b.btnTick6,
            b.l7 to b.btnTick7, b.l8 to b.btnTick8)
        val codes = listOf("en", "en-rGB", "ko", "es", "es-rUS", "ja", "tr", "fr", "pl", "de")
        rows.forEachIndexed { i, (row, tick) ->
            row.performClick()
            assertEquals(codes[i], activity.language)
            // After each click exactly one tick is visible, and it is the clicked row's.
            rows.forEach { (_, t) -> assertEquals(t === tick, t.visibility == View.VISIBLE) }
        }
    }

    @Test
    fun applyStoresTheLanguageAndTheNextScreenShowsIt() {
        ShadowEnvironment.addExternalDir("sdcard") // the device's storage, which the next screen checks
        // A region row ("es-rUS") shows its language's text too, not the default English.
        for ((code, title) in listOf("fr" to "Autorisation", "es-rUS" to "Permiso")) {
            val activity = open("splash")
            (if (code == "fr") activity.binding.l6 else activity.binding.l03).performClick()
            activity.binding.applyBtn.performClick()

            // Apply stores the code under "language" in the setLanguage preferences.
            assertEquals(code, activity.getSharedPreferences("setLanguage", Context.MODE_PRIVATE).getString("language", null))
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(PermissionActivity::class.java.name, next.component!!.className)
            // The permission screen is built from the very intent the picker started, so it reads
            // the stored language.
            val permission = Robolectric.buildActivity(PermissionActivity::class.java, next).setup().get()
            assertEquals(title, permission.findViewById<TextView>(R.id.title).text.toString())
        }
    }

    @Test
    fun backLeavesFromTheSplashFlowAndGoesHomeOtherwise() {
        val fromSplash = open("splash")
        fromSplash.onBackPressed() // what the back key calls
        assertTrue(fromSplash.isFinishing)
        // A null result means the back press only finished the screen and started nothing.
        assertNull(shadowOf(fromSplash).nextStartedActivity)

        // From the home screen's drawer: back goes through the interstitial path (no ad fills) home.
        val fromHome = open(null)
        fromHome.onBackPressed() // what the back key calls
        assertEquals(StartActivity::class.java.name, shadowOf(fromHome).nextStartedActivity.component!!.className)
    }
}
