/*
 * Drives two help screens in one test. The instructions screen's done button hands over to the
 * hotspot screen and closes itself. The receive screen's help button opens a dialog, and that
 * dialog's own done button dismisses it.
 */
package com.app.wifishare.transfer

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.HotSpotActivity
import com.app.wifishare.activities.InstructionsScreenActivity
import com.app.wifishare.activities.ReceiveFileActivity
import com.app.wifishare.transfer.TransferTestSupport.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {

    @Test
    fun instructionsLeadOnAndTheHelpDialogCloses() {
        // The extra receive_hotspot0 is the same one the selection screen's hotspot button sends
        // in SelectionScreenTest.
        val instructions = Robolectric.buildActivity(
            InstructionsScreenActivity::class.java,
            Intent(app, InstructionsScreenActivity::class.java).putExtra("wifiOrHotspot", "receive_hotspot0")
        ).setup().get()
        instructions.findViewById<View>(R.id.done_btn).performClick()
        assertEquals(HotSpotActivity::class.java.name, shadowOf(instructions).nextStartedActivity.component!!.className)
        assertTrue(instructions.isFinishing)

        // Both permissions are granted before the receive screen is built, so its set-up runs with
        // them already held.
        shadowOf(app as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES
        )
        val receive = Robolectric.buildActivity(ReceiveFileActivity::class.java).setup().get()
        receive.findViewById<View>(R.id.help).performClick()
        val help = ShadowDialog.getLatestDialog()
        assertTrue(help.isShowing)
        // The done button is looked up inside the dialog, not the activity, because the dialog's
        // layout also uses the id done_btn.
        help.findViewById<View>(R.id.done_btn).performClick()
        assertFalse(help.isShowing)
    }
}
