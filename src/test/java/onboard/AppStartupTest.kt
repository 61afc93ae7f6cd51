/*
 * Checks what the Controller Application sets up when it starts and how remote config values reach
 * its static fields. networkComesUp fires every network callback the app registered and then
 * drains the main looper, which is when Controller fetches its config. Tests set defaults on the
 * FirebaseRemoteConfig instance before that fetch. clearValues empties the defaults and fetches
 * again, so the fields go back to their defaults for later tests.
 */
package onboard

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.app.wifishare.activities.Controller
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import model.FileItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork

/** Issue 4 job 1 and issue 10 job 2: what the Application sets up, and remote config reaching its fields. */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    /**
     * The cast fails unless the manifest's Application is Controller.
     */
    private val app: Controller get() = RuntimeEnvironment.getApplication() as Controller

    /** Brings a network up, as the device does: Controller fetches remote config on it. */
    private fun networkComesUp() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Each callback Controller registered gets onAvailable with a new network, as when the
        // device connects.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Draining the looper lets the posted fetch and its result handling finish before the
        // assertions.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun clearValues() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // Fetching again after emptying the defaults resets the Controller fields that the
        // previous test changed.
        networkComesUp()
    }

    @Test
    fun applicationStartsKoinFirebaseRegistryAndKeepsDefaultsWithoutValues() {
        assertTrue(GlobalContext.getOrNull() != null)
        assertFalse(FirebaseApp.getApps(app).isEmpty())
        Controller.mFirebaseAnalytics.logEvent("test", null)
        // The same path is added and then removed, so the static registry is left empty for other
        // tests.
        Controller.addFileInfo(FileItem("/sdcard/a.jpg"))
        assertTrue(Controller.containsFileInfo(FileItem("/sdcard/a.jpg")))
        Controller.removeFileInfo(FileItem("/sdcard/a.jpg"))

        networkComesUp()

        // With no values, the flags keep false and the native ad position keeps "bottom".
        assertFalse(Controller.showPremiumOnSplash)
        assertEquals("bottom", Controller.remoteConfig.nativeAdConfig.position)
    }

    @Test
    fun fetchedValuesReachControllerFlagsAndAdConfig() {
        // The test relies on these defaults coming through the fetch as the config's values.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "Splash_IAP" to true, "later_button" to true, "home_native_reload_control" to 3L,
            "ad_config" to """{"nativeAdConfig":{"id":"unit-1","position":"large"},"adConfig":{"cta_color":"#ff0000"}}"""))

        networkComesUp()

        assertTrue(Controller.showPremiumOnSplash)
        assertTrue(Controller.hideLaterButton)
        assertEquals(3L, Controller.homeNativeReloadControl)
        assertEquals("large", Controller.remoteConfig.nativeAdConfig.position)
        assertEquals("unit-1", Controller.remoteConfig.nativeAdConfig.key)
        assertEquals("#ff0000", Controller.remoteConfig.adConfig.cta_color)
    }
}
