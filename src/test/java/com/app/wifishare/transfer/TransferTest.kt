/*
 * Runs real file transfers over loopback sockets between the receiving and sending screens. It
 * also writes the receiver's wire format by hand, to reach cases a normal sender never produces.
 * transfer builds both screens with the server first; receiveFrom builds only the receiver and
 * lets a test write the count, names, sizes and bytes itself. Received files land in the shared
 * folder named by R.string.download_path, so each test's files carry a unique tag and are deleted
 * afterwards.
 */
package com.app.wifishare.transfer

import android.content.Intent
import android.os.Looper
import android.view.View
import app.config.AppConstants
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.DataTransferActivity
import com.app.wifishare.activities.ReceivingDataActivity
import com.app.wifishare.activities.StartActivity
import com.app.wifishare.transfer.TransferTestSupport.app
import connection.ClientConnection
import model.FileItem
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.DataOutputStream
import java.io.File
import java.net.Socket
import java.time.Duration
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * nanoTime makes the tag differ between test instances, so names in the shared download folder
     * tell this test's files apart.
     */
    private val tag = "t" + System.nanoTime()
    private lateinit var downloads: File

    @Before
    fun setUp() {
        TransferTestSupport.reset()
        downloads = File(app.getString(R.string.download_path))
    }

    @After
    fun tearDown() {
        // Deletes this test's files and any name starting with file_, which is where a file whose
        // name was already taken gets kept. listFiles is null if the folder was never made.
        downloads.listFiles()?.filter { it.name.contains(tag) || it.name.startsWith("file_") }?.forEach { it.delete() }
        TransferTestSupport.reset()
    }

    private fun source(name: String, size: Int): File =
        tmp.newFile(name).apply { writeBytes(Random.nextBytes(size)) }

    /** Starts the receiving screen and its server, then the sender with the selected files. */
    private fun transfer(vararg files: File): Pair<ReceivingDataActivity, DataTransferActivity> {
        // The files to send are queued in Controller before the sender screen is built, because
        // that screen's set-up alone starts the send.
        files.forEach { Controller.addFileInfo(FileItem(it.path)) }
        val receiver = Robolectric.buildActivity(ReceivingDataActivity::class.java).setup().get()
        ClientConnection(receiver).start()
        // The sender must find the server already bound, so its screen is built only after the
        // server socket is bound.
        TransferTestSupport.waitUntil { ClientConnection.serverSocket?.isBound == true }
        val sender = Robolectric.buildActivity(
            DataTransferActivity::class.java,
            Intent(app, DataTransferActivity::class.java).putExtra("HOST_ADDRESS", "127.0.0.1")
        ).setup().get()
        TransferTestSupport.waitUntil {
            receiver.binding.doneView.visibility == View.VISIBLE && sender.binding.doneView.visibility == View.VISIBLE
        }
        return receiver to sender
    }

    @Test
    fun twoFilesOfDifferentKindsArriveWithTheSameBytes() {
        val photo = source("photo_$tag.jpg", 300_000)
        val paper = source("paper_$tag.pdf", 5_000)
        val (receiver, sender) = transfer(photo, paper)

        assertArrayEquals(photo.readBytes(), File(downloads, photo.name).readBytes())
        assertArrayEquals(paper.readBytes(), File(downloads, paper.name).readBytes())
        assertEquals(1, Controller.imageCount)
        assertEquals(1, Controller.documentCount)
        assertEquals(app.getString(R.string.data_received_successfully), receiver.binding.statusText.text.toString())
        assertEquals(app.getString(R.string.data_sent_successfully), sender.binding.statusText.text.toString())
    }

    /** Starts the receiving screen and its server, then lets [send] write to it as a sender would. */
    private fun receiveFrom(send: DataOutputStream.() -> Unit): ReceivingDataActivity {
        val receiver = Robolectric.buildActivity(ReceivingDataActivity::class.java).setup().get()
        ClientConnection(receiver).start()
        TransferTestSupport.waitUntil { ClientConnection.serverSocket?.isBound == true }
        // The socket closes when send returns. Any waiting a test needs while the connection is
        // still open must therefore happen inside its block.
        Socket("127.0.0.1", AppConstants.PORT).use { DataOutputStream(it.getOutputStream()).send() }
        return receiver
    }

    /** One file as the sender writes it: its name, its declared size, then the bytes. */
    private fun DataOutputStream.file(name: String, bytes: ByteArray, size: Long = bytes.size.toLong()) {
        // Uses DataOutputStream's formats: writeUTF puts a two-byte length before the name, and
        // writeLong writes the size in eight bytes. Passing a size larger than bytes.size makes
        // the receiver expect more bytes than arrive.
        writeUTF(name)
        writeLong(size)
        write(bytes)
    }

    @Test
    fun aNameWithoutAnExtensionDoesNotStopTheFilesAfterIt() {
        receiveFrom {
            writeInt(2)
            file("notes_$tag", byteArrayOf(1, 2, 3))
            file("paper_$tag.pdf", byteArrayOf(4))
            flush()
            // Waiting here keeps the connection open until the second file, the pdf, is counted,
            // with a 5 second limit.
            TransferTestSupport.waitUntil(5000) { Controller.documentCount == 1 }
        }
        assertArrayEquals(byteArrayOf(1, 2, 3), File(downloads, "notes_$tag").readBytes())
    }

    @Test
    fun progressShowsTheCountAndThePercentage() {
        val receiver = Robolectric.buildActivity(ReceivingDataActivity::class.java).setup().get()
        ReceivingDataActivity.totalCount = 4
        Controller.receivedFileCount = 1
        // With 1 file received out of 4 and 25 percent, the texts read as below, including the
        // double space and the trailing space.
        receiver.onProgress(25f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Received  1 out of 4 ", receiver.binding.statusText.text.toString())
        assertEquals("25%", receiver.binding.percentText.text.toString())
    }

    @Test
    fun aNameAlreadyTakenIsKeptBesideIt() {
        val photo = source("dup_$tag.png", 2_000)
        downloads.mkdirs()
        File(downloads, photo.name).writeText("older")
        transfer(photo)
        assertEquals("older", File(downloads, photo.name).readText())
        // Other png files starting with file_ may exist, so the check only needs one of them to
        // hold the sent bytes.
        val beside = downloads.listFiles()!!.filter { it.name.startsWith("file_") && it.name.endsWith(".png") }
        assertTrue(beside.any { it.readBytes().contentEquals(photo.readBytes()) })
    }

    @Test
    fun aNameLeavingTheDownloadFolderStopsTheReceive() {
        val outside = File(downloads.parentFile, "escape_$tag.txt")
        val receiver = receiveFrom {
            writeInt(2)
            // The first name starts with ../, so joined to the download folder it points at a file
            // in the folder's parent.
            file("../" + outside.name, byteArrayOf(1, 2, 3))
            file("safe_$tag.txt", byteArrayOf(4))
            flush()
            // Once the receiver has read the count of 2, the connection stays open half a second
            // longer. That gives the receiver time to write either file if it carried on.
            TransferTestSupport.waitUntil { ReceivingDataActivity.totalCount == 2 }
            Thread.sleep(500)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Neither the outside file nor the file after it exists, and the done view stays hidden,
        // so the whole receive stopped at the bad name.
        assertFalse(outside.exists())
        assertFalse(File(downloads, "safe_$tag.txt").exists())
        assertEquals(View.GONE, receiver.binding.doneView.visibility)
    }

    @Test
    fun aConnectionLostMidwayShowsItAndClosesTheReceivingScreen() {
        Controller.appOpenAdManager = Controller.AppOpenAdManager() // as the splash leaves it
        val receiver = receiveFrom {
            writeInt(2)
            // Only 10 of the 1000 declared bytes arrive; then the block ends and the socket closes
            // mid-file.
            file("cut_$tag.txt", ByteArray(10), size = 1000)
            flush()
        }
        TransferTestSupport.waitUntil { receiver.isFinishing }
        assertEquals(10L, File(downloads, "cut_$tag.txt").length())
        assertEquals(0, Controller.receivedFileCount) // the cut file is not counted as received
        assertEquals("Connection Lost", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, receiver.binding.doneView.visibility)
    }

    @Test
    fun afterTheReceiveTheRatingShowsOnceHomeResetsAndTheServerCloses() {
        val (receiver, _) = transfer(source("rate_$tag.mp3", 1_000))
        // The latest dialog after the transfer is the rating dialog, recognised by its
        // position_btn.
        val rating = ShadowDialog.getLatestDialog()
        assertNotNull(rating.findViewById<View>(R.id.position_btn))
        assertTrue(rating.isShowing)

        // A second receive on a new screen does not ask again.
        val again = Robolectric.buildActivity(ReceivingDataActivity::class.java).setup().get()
        again.onProgress(100f)
        shadowOf(Looper.getMainLooper()).idle()
        // The same dialog object is still the latest, so the second screen's 100 percent showed no
        // new dialog.
        assertTrue(ShadowDialog.getLatestDialog() === rating)

        // The sender closed the server 15 s after it finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(ClientConnection.serverSocket!!.isClosed)

        // Finishing goes home and resets the counts.
        Controller.audioCount = 3
        // audioCount was set to 3 just before, so reading 0 afterwards shows the finish reset it.
        // btnYes in the confirmation dialog is what goes home.
        receiver.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertEquals(StartActivity::class.java.name, shadowOf(receiver).nextStartedActivity.component!!.className)
        assertTrue(receiver.isFinishing)
        assertEquals(0, Controller.audioCount)
    }
}
