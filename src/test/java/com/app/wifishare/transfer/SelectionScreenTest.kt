/*
 * Covers the selection screen's Direct Wi-Fi and hotspot buttons under different permission and
 * location states. Each test opens the screen through open. Its checkFlow extra, together with
 * Controller.isSendFlow, decides which screen comes next and which wifiOrHotspot extra that screen
 * gets. setUp puts the phone on Wi-Fi with location on, so each test changes only what it is
 * about. The screen's choice is read back from shadowed dialogs and started intents.
 */
package com.app.wifishare.transfer

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.InstructionsScreenActivity
import com.app.wifishare.activities.ReceiveFileActivity
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.activities.SendFileActivity
import com.app.wifishare.transfer.TransferTestSupport.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelectionScreenTest {

    @Before
    fun setUp() {
        TransferTestSupport.reset()
        TransferTestSupport.onWifi()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /**
     * Each call makes a fresh, resumed screen. That is why the first test reopens the screen after
     * granting the permission instead of tapping the old one again.
     */
    private fun open(checkFlow: String): SelectionActivity =
        Robolectric.buildActivity(
            SelectionActivity::class.java,
            Intent(app, SelectionActivity::class.java).putExtra("checkFlow", checkFlow)
        ).setup().get()

    @After
    fun tearDown() = TransferTestSupport.reset()

    @Test
    fun directWifiOpensTheSendOrReceiveScreenOnceLocationIsGranted() {
        Controller.isSendFlow = true
        var screen = open("0")
        screen.findViewById<View>(R.id.directWifiBtn).performClick()
        // Without the location permission the system is asked for it first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
        // Empties the started-activity queue, so later nextStartedActivity reads return only the
        // starts caused by the taps below.
        TransferTestSupport.drainStarted()

        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screen = open("0")
        screen.findViewById<View>(R.id.directWifiBtn).performClick()
        var next = shadowOf(screen).nextStartedActivity
        assertEquals(SendFileActivity::class.java.name, next.component!!.className)
        // In these cases the extra reads as flow, mode, then checkFlow. Send flow with checkFlow 0
        // gives send_wifi0, and receive flow with checkFlow 1 gives receive_wifi1.
        assertEquals("send_wifi0", next.getStringExtra("wifiOrHotspot"))

        Controller.isSendFlow = false
        screen = open("1")
        screen.findViewById<View>(R.id.directWifiBtn).performClick()
        next = shadowOf(screen).nextStartedActivity
        assertEquals(ReceiveFileActivity::class.java.name, next.component!!.className)
        assertEquals("receive_wifi1", next.getStringExtra("wifiOrHotspot"))

        // The hotspot mode shows its instructions first.
        screen = open("0")
        // isSendFlow is still false from the step before, so the hotspot button gives the receive
        // variant, receive_hotspot0.
        screen.findViewById<View>(R.id.hotspotBtn).performClick()
        next = shadowOf(screen).nextStartedActivity
        assertEquals(InstructionsScreenActivity::class.java.name, next.component!!.className)
        assertEquals("receive_hotspot0", next.getStringExtra("wifiOrHotspot"))
    }

    @Test
    fun cancelOnARationaleLeavesItsButtonWorking() {
        Controller.isSendFlow = true
        val packages = shadowOf(app.packageManager)
        val screen = open("0")
        // After its dialog's Cancel the same button asks again, and that one is cancelled too.
        fun cancelAndTapAgain(button: Int) {
            screen.findViewById<View>(button).performClick()
            val asked = ShadowDialog.getLatestDialog() as AlertDialog
            asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            // Idling after Cancel runs whatever the dialog posted, so the second tap sees the
            // screen's state after the cancel.
            ShadowLooper.idleMainLooper()
            screen.findViewById<View>(button).performClick()
            val again = ShadowDialog.getLatestDialog() as AlertDialog
            // The second tap must build a new dialog; this fails if the cancelled dialog object
            // came back instead.
            assertNotSame(asked, again)
            again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            ShadowLooper.idleMainLooper()
        }
        // With the rationale flag set, the Direct tap has to show a dialog that can be cancelled.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        cancelAndTapAgain(R.id.directWifiBtn)

        // With location granted: the location-service dialog of the Direct button, and the camera
        // rationale of the hotspot button.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location turned off after the grant makes the Direct button show the location-service
        // dialog, the second of the three cancelled dialogs.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        cancelAndTapAgain(R.id.directWifiBtn)
        // The hotspot button's dialog depends on the camera rationale flag, not on location.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        cancelAndTapAgain(R.id.hotspotBtn)
    }

    @Test
    fun directWifiWorksAgainAfterTheLocationSettingsPage() {
        Controller.isSendFlow = true
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(false)
        // The ActivityController is kept, not just the activity, so the same screen can later be
        // driven through its lifecycle.
        val controller = Robolectric.buildActivity(
            SelectionActivity::class.java,
            Intent(app, SelectionActivity::class.java).putExtra("checkFlow", "0")
        ).setup()
        val screen = controller.get()
        screen.findViewById<View>(R.id.directWifiBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(screen).nextStartedActivity.action)

        location.setLocationEnabled(true)
        // Runs the lifecycle calls that returning from the settings page would make. The Direct
        // tap after them must go through now that location is on.
        controller.pause().stop().restart().start().resume()
        screen.findViewById<View>(R.id.directWifiBtn).performClick()
        assertEquals(SendFileActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
