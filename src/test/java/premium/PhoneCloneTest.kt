/*
 * Checks the phone clone screens: choosing sender or receiver, choosing file categories, and the
 * copy screen that hands files to the transfer. Category data is placed in FileChoosingViewModel's
 * static lists or produced by a real scan of a temporary folder. Selected files gather in
 * Controller.fileInfoMap and, after next, in InformationToService.fileInfo. The last test has
 * DataTransferActivity send over a local socket to a reader thread that parses the stream. All
 * these statics are cleared after each test.
 */
package premium

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.config.AppConstants
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.CloneSelectionActivity
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.DataTransferActivity
import com.app.wifishare.activities.InformationCopyActivity
import com.app.wifishare.activities.InformationToService
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.activities.SmartSwitchActivity
import model.FileItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import viewmodel.FileChoosingViewModel
import java.io.DataInputStream
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread

/** Issue 8: phone clone start, category selection and the copy screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Controller::class)
class PhoneCloneTest {

    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * The rule gives each test a fresh folder and deletes it afterwards.
     */
    @get:Rule
    val storage = TemporaryFolder()

    @After
    fun reset() {
        // Category lists and selection maps are static, so they are cleared to keep one test's
        // files out of the next.
        FileChoosingViewModel.images = null; FileChoosingViewModel.videos = null
        FileChoosingViewModel.audio = null; FileChoosingViewModel.documents = null
        InformationToService.fileInfo.clear()
        Controller.fileInfoMap.clear()
    }

    @Test
    fun senderAndReceiverOpenTheirScreensAndBackLeaves() {
        val screen = Robolectric.buildActivity(SmartSwitchActivity::class.java).setup().get()
        screen.findViewById<View>(com.app.smartswitchmobile.transfermydata.R.id.imgSender).performClick()
        assertEquals(CloneSelectionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The sender click sets isSendFlow; the receiver click below clears it.
        assertTrue(Controller.isSendFlow)

        screen.findViewById<View>(com.app.smartswitchmobile.transfermydata.R.id.imgReceiver).performClick()
        val receiver = shadowOf(screen).nextStartedActivity
        assertEquals(SelectionActivity::class.java.name, receiver.component!!.className)
        assertEquals("1", receiver.getStringExtra("checkFlow"))
        assertTrue(!Controller.isSendFlow)

        screen.findViewById<View>(com.app.smartswitchmobile.transfermydata.R.id.backBtn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun categoriesAddAndRemoveTheirFilesAndNextHandsThemOn() {
        // Four categories with 2, 1, 1 and 1 files, which is the total of 5 after select all.
        FileChoosingViewModel.images = listOf(FileItem("/sdcard/a.jpg"), FileItem("/sdcard/b.png"))
        FileChoosingViewModel.videos = listOf(FileItem("/sdcard/c.mp4"))
        FileChoosingViewModel.audio = listOf(FileItem("/sdcard/d.mp3"))
        FileChoosingViewModel.documents = listOf(FileItem("/sdcard/e.pdf"))
        val screen = Robolectric.buildActivity(CloneSelectionActivity::class.java).setup().get()
        val b = screen.binding

        b.btnNext.performClick()
        // With nothing selected, next starts nothing.
        assertNull(shadowOf(screen).nextStartedActivity)

        b.frameImages.performClick(); ShadowLooper.idleMainLooper()
        assertEquals("Total File 2", b.totalFiles.text.toString())
        assertEquals(View.VISIBLE, b.imgChecked.visibility)

        // The first select all adds all five files; the second removes every one, leaving the map
        // empty and the marks GONE.
        b.selectAll.performClick(); ShadowLooper.idleMainLooper()
        assertEquals("Total File 5", b.totalFiles.text.toString())
        assertEquals(View.VISIBLE, b.musicChecked.visibility)
        b.selectAll.performClick(); ShadowLooper.idleMainLooper()
        assertTrue(Controller.fileInfoMap.isEmpty())
        assertEquals(View.GONE, b.docChecked.visibility)

        b.frameDoc.performClick(); ShadowLooper.idleMainLooper()
        b.btnNext.performClick()
        // Only the documents row is selected, so next hands on just e.pdf.
        assertEquals(setOf("/sdcard/e.pdf"), InformationToService.fileInfo.keys)
        assertEquals(InformationCopyActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachRowShowsItsOwnFilesTotalAndItsMarkOnlyWhileSelected() {
        // External storage points at the temp folder, so the scan finds only the four files below.
        ShadowEnvironment.setExternalStorageDirectory(storage.root.toPath())
        // The sizes 1, 20, 300 and 4000 bytes are all different, so each label can only match its
        // own category.
        listOf("a.jpg" to 1, "b.mp4" to 20, "c.mp3" to 300, "d.pdf" to 4000).forEach { (name, size) ->
            storage.newFile(name).writeBytes(ByteArray(size))
        }
        val scan = FileChoosingViewModel().apply { loadData(app) } // as the home screen starts it
        // The scan finishes off the main thread and posts appsCount, so the loop drains the looper
        // until that value appears.
        while (scan.appsCount.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val b = Robolectric.buildActivity(CloneSelectionActivity::class.java).setup().get().binding
        ShadowLooper.idleMainLooper()

        mapOf(b.tvImagesSize to 1L, b.tvVideoSize to 20L, b.tvAudioSize to 300L, b.tvDocumentsSize to 4000L).forEach { (label, size) ->
            assertEquals(Formatter.formatFileSize(app, size), label.text.toString())
        }
        mapOf(b.frameImages to b.imgChecked, b.frameVideo to b.videoChecked, b.frameMusic to b.musicChecked, b.frameDoc to b.docChecked)
            .forEach { (row, mark) ->
                assertEquals(View.GONE, mark.visibility)
                row.performClick(); ShadowLooper.idleMainLooper()
                assertEquals(View.VISIBLE, mark.visibility)
                // createdFromResId shows which drawable resource the mark was set from.
                assertEquals(R.drawable.ic_selected_circle, shadowOf(mark.drawable).createdFromResId)
                row.performClick(); ShadowLooper.idleMainLooper()
                assertEquals(View.GONE, mark.visibility)
            }
    }

    @Test
    fun copyScreenSendsTheHandedOnFilesToTheEnd() {
        val files = listOf("one.txt" to "first file", "two.txt" to "second").map { (name, text) ->
            File(app.cacheDir, name).apply { writeText(text) }
        }
        // Handing the files on through fileInfo is what next does in the selection screen.
        files.forEach { InformationToService.fileInfo[it.path] = FileItem(it.path) }
        val copy = Robolectric.buildActivity(InformationCopyActivity::class.java).setup().get()
        // The copy screen at once starts the connection screen in flow "1" and copies the
        // handed-on files into fileInfoMap.
        val toConnection = shadowOf(copy).nextStartedActivity
        assertEquals(SelectionActivity::class.java.name, toConnection.component!!.className)
        assertEquals("1", toConnection.getStringExtra("checkFlow"))
        assertEquals(files.map { it.path }.toSet(), Controller.fileInfoMap.keys)

        // The sender's connection found the receiver (here a server on this machine); the same
        // transfer as the send flow then sends every handed-on file.
        val server = ServerSocket(0)
        val received = mutableMapOf<String, String>()
        val reader = thread {
            server.accept().use { socket ->
                val input = DataInputStream(socket.getInputStream())
                // The stream holds an int file count, then for each file a UTF name, a long length
                // and that many bytes; "first file" is 10 bytes and "second" is 6.
                repeat(input.readInt()) {
                    val name = input.readUTF()
                    val bytes = ByteArray(input.readLong().toInt()).also { input.readFully(it) }
                    received[name] = String(bytes)
                }
            }
        }
        // The port is swapped so the transfer dials the local server, and restored afterwards for
        // other tests.
        val port = AppConstants.serverPort
        AppConstants.serverPort = server.localPort
        Robolectric.buildActivity(DataTransferActivity::class.java,
            Intent(app, DataTransferActivity::class.java).putExtra("HOST_ADDRESS", "127.0.0.1")).setup()
        // Waits up to 10 s of wall time while the reader runs, draining the main looper so the
        // transfer's main-thread steps can proceed.
        val end = System.currentTimeMillis() + 10_000
        while (reader.isAlive && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        // Closing the server also ends a reader still blocked in accept.
        server.close()
        AppConstants.serverPort = port
        assertEquals(mapOf("one.txt" to "first file", "two.txt" to "second"), received)
    }
}
