/*
 * Robolectric end-to-end test of pairing by code: the receiving screen shows a code, the sending
 * screen must reject an empty entry and accept that code, and a real transfer then carries a file
 * across. TransferTestSupport resets shared state around each test and polls conditions that other
 * threads satisfy.
 */
package com.app.wifishare.transfer

import android.app.Dialog
import android.content.Intent
import com.app.wifishare.activities.ReceivingDataActivity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.config.AppConstants
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.DataTransferActivity
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.transfer.TransferTestSupport.app
import model.FileItem
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CodePairingTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() {
        TransferTestSupport.reset()
        // Reports Wi-Fi as connected with the address the sender later gets as HOST_ADDRESS.
        TransferTestSupport.onWifi(address = "127.0.0.1")
    }

    /** Opens the code dialog of a selection screen on the given side. */
    private fun codeDialog(sender: Boolean): Pair<SelectionActivity, Dialog> {
        // isSendFlow decides which side the screen takes, so it is set before the activity is
        // built.
        Controller.isSendFlow = sender
        val screen = Robolectric.buildActivity(
            SelectionActivity::class.java, Intent(app, SelectionActivity::class.java).putExtra("checkFlow", "0")
        ).setup().get()
        // The code button opens a first dialog whose yes button opens the code dialog, which is
        // then the latest one.
        screen.findViewById<View>(R.id.wifiCodeBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        return screen to ShadowDialog.getLatestDialog()
    }

    @After
    fun tearDown() = TransferTestSupport.reset()

    @Test
    fun receiverShowsItsCodeAndTheSenderConnectsWithIt() {
        val (_, shown) = codeDialog(sender = false)
        val code = shown.findViewById<TextView>(R.id.editText).text.toString()
        assertEquals("1" + AppConstants.otp, code)
        // Waits until the receiving side is listening, so the sender does not connect before the
        // server is up.
        TransferTestSupport.waitUntil { TransferTestSupport.listening(AppConstants.otp) }

        // 50,000 bytes cycling through all 256 values, with nanoTime in the name so no earlier
        // file shares it.
        val photo = tmp.newFile("code_${System.nanoTime()}.jpg").apply { writeBytes(ByteArray(50_000) { it.toByte() }) }
        Controller.addFileInfo(FileItem(photo.path))
        val (sender, entry) = codeDialog(sender = true)
        entry.findViewById<EditText>(R.id.editText).setText("")
        entry.findViewById<View>(R.id.okay_btn).performClick()
        assertEquals("Text field cannot be empty", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(sender).nextStartedActivity)

        entry.findViewById<EditText>(R.id.editText).setText(code)
        entry.findViewById<View>(R.id.okay_btn).performClick()
        val next = shadowOf(sender).nextStartedActivity
        assertEquals(DataTransferActivity::class.java.name, next.component!!.className)
        assertEquals("127.0.0.1", next.getStringExtra("HOST_ADDRESS"))
        // The code's last four digits are the port, e.g. a code ending in 4321 gives port 4321.
        assertEquals(code.takeLast(4).toInt(), AppConstants.serverPort)

        // The files go over; the receiver's screen, opened by its server, attaches after the
        // receive has ended and shows it done.
        val sending = Robolectric.buildActivity(DataTransferActivity::class.java, next).setup().get()
        // The receiver saves under the download_path resource by the same name, outside the
        // temporary folder.
        val received = File(app.getString(R.string.download_path), photo.name)
        try {
            TransferTestSupport.waitUntil { sending.binding.doneView.visibility == View.VISIBLE && Controller.receivedFileCount == 1 }
            // Drains the application's started-activity queue up to the receiving screen's intent;
            // first throws if none was started.
            val opened = generateSequence { shadowOf(app as android.app.Application).nextStartedActivity }
                .first { it.component?.className == ReceivingDataActivity::class.java.name }
            val receiving = Robolectric.buildActivity(ReceivingDataActivity::class.java, opened).setup().get()
            assertEquals(View.VISIBLE, receiving.binding.doneView.visibility)
            assertEquals(app.getString(R.string.data_received_successfully), receiving.binding.statusText.text.toString())
            assertArrayEquals(photo.readBytes(), received.readBytes())
        } finally {
            // Deleted by hand because the rule cleans only its temporary folder.
            received.delete()
        }
    }
}
