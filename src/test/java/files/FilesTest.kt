/*
 * Robolectric tests for the file chooser and the history screen, run against files the tests write
 * themselves. deviceFiles writes one file per category, installs a package whose apk is the fifth
 * file, and waits for FileChoosingViewModel to finish its scan. Only after that does chooser()
 * build the activity, so its pages show the scanned files. page() taps a tab, finds the fragment
 * whose 1-based "section_number" matches, and forces a layout; row() then reads a laid-out row.
 * The selection is shared through Controller.fileInfoMap, which every test starts empty.
 */
package files

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.FileChoosingActivity
import com.app.wifishare.activities.HistoryActivity
import com.app.wifishare.activities.PremiumActivitySendFile
import com.app.wifishare.activities.SelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewmodel.FileChoosingViewModel
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FilesTest {

    /**
     * The Robolectric application, used both to build the files and to read the download path
     * resource.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    // One file per category; the index is the pager page (images, videos, audio, documents, apps).
    private val names = listOf("DCIM/a.jpg", "Movies/b.mp4", "Music/c.mp3", "Documents/d.pdf", "apps/e.apk")
    /**
     * A folder that is new for each test, under the app's download path, where the history screen
     * looks for received files.
     */
    private lateinit var historyDir: File

    @Before
    fun setUp() {
        // fileInfoMap is a static selection that outlives an activity, so a selection left by an
        // earlier test would change the counts checked here.
        Controller.fileInfoMap.clear()
        // With this flag false, Next leads to SelectionActivity;
        // nextOpensSelectionOrPremiumWithTheSelectionKept sets it to true to reach the premium
        // screen.
        Controller.chooseFilesIap = false
        // The nanoTime suffix keeps each test's received files apart from those of any other run.
        historyDir = File(context.getString(R.string.download_path), "files-test-" + System.nanoTime())
    }

    @After
    fun tearDown() {
        // Only the history folder is removed here; the files written by deviceFiles stay on the
        // shadow storage.
        historyDir.deleteRecursively()
    }

    /**
     * Each round drains the main looper, then checks the condition, then sleeps 20 ms so
     * background work can move on. That gives at most 250 rounds, about 5 s of sleeping, before
     * the test fails. With the default condition the helper returns after a single drain.
     */
    private fun idle(until: () -> Boolean = { true }) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Puts the five files on the storage (the app as an installed package) and scans it. */
    private fun deviceFiles(): List<File> {
        val root = Environment.getExternalStorageDirectory()
        // File i holds i + 1 bytes, so the image is 1 byte and the document is 4 bytes, which the
        // size checks below rely on. Every name has a folder part, so parentFile is never null.
        val files = names.mapIndexed { i, n -> File(root, n).apply { parentFile!!.mkdirs(); writeText("x".repeat(i + 1)) } }
        // The package's sourceDir points at the written apk file, so the app scan lists a file
        // with a known path and size.
        val app = ApplicationInfo().apply { packageName = "test.app"; sourceDir = files[4].path }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "test.app"; applicationInfo = app })
        // Clearing apps first makes the wait below end on this scan's result, not on a list left
        // by an earlier test.
        FileChoosingViewModel.apps = null
        FileChoosingViewModel().loadData(context)
        // loadData finishes asynchronously; the loop keeps idling until the static apps list has
        // been set.
        idle { FileChoosingViewModel.apps != null }
        return files
    }

    /** The list of pager page [page] after tapping its tab, laid out so its rows exist. */
    private fun page(activity: FragmentActivity, tab: View, page: Int, listId: Int): RecyclerView {
        tab.performClick()
        idle()
        // Page numbers are 0-based and section_number is 1-based, hence page + 1. Fragments whose
        // view is not created yet are skipped.
        val fragment = activity.supportFragmentManager.fragments
            .first { it.arguments?.getInt("section_number") == page + 1 && it.view != null }
        val list = fragment.requireView().findViewById<RecyclerView>(listId)
        // Without an explicit measure and layout the RecyclerView has no size and binds no rows,
        // so findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * The !! fails the test when the position has no bound row, for example when the index is -1.
     */
    private fun row(list: RecyclerView, i: Int = 0): View = list.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * setup() takes the activity to the resumed state; idle() then runs the work it posted.
     */
    private fun chooser() = Robolectric.buildActivity(FileChoosingActivity::class.java).setup().get().also { idle() }

    /**
     * The tabs are listed in pager order, so index i pairs with names[i] and files[i].
     */
    private fun chooserTabs(a: FileChoosingActivity) =
        a.binding.tabBar.run { listOf(imagesLayout, videoLayout, musicLayout, documentsLayout, apkLayout) }

    @Test
    fun chooseFilesListsEachCategoryWithSizeAndSelectsOnTap() {
        // The scan must run before the chooser is built.
        val files = deviceFiles()
        val a = chooser()
        // No file is selected yet.
        assertEquals("0", a.binding.btnSelected.text.toString()) // the form each selection writes
        // The tab sizes are the per-category totals: 1 byte for the single image and 4 bytes for
        // the single document, formatted for the activity.
        assertEquals(Formatter.formatFileSize(a, 1), a.binding.tabBar.imagesSizeText.text.toString())
        assertEquals(Formatter.formatFileSize(a, 4), a.binding.tabBar.documentsSizeText.text.toString())
        // Each tap adds one file, so the counter rises across pages: 1 after images, then 2 and so
        // on, up to 5 after apps.
        chooserTabs(a).forEachIndexed { i, tab ->
            val list = page(a, tab, i, R.id.allRecyclerView)
            // The apps page may also list the app under test itself.
            val at = (list.adapter as adapters.FileListAdapter).list.indexOfFirst { it.path == files[i].path }
            assertEquals(Formatter.formatFileSize(a, files[i].length()), row(list, at).findViewById<TextView>(R.id.fileSize).text.toString())
            row(list, at).performClick()
            assertEquals((i + 1).toString(), a.binding.btnSelected.text.toString())
        }
        // Going back to the audio page and tapping its only row again deselects it: the counter
        // drops from 5 to 4 and the path leaves the map.
        val audio = page(a, chooserTabs(a)[2], 2, R.id.allRecyclerView)
        row(audio).performClick()
        assertEquals("4", a.binding.btnSelected.text.toString())
        assertFalse(Controller.fileInfoMap.containsKey(files[2].path))
    }

    @Test
    fun backWithSelectionAsksToUnselectAll() {
        deviceFiles()
        val a = chooser()
        row(page(a, chooserTabs(a)[0], 0, R.id.allRecyclerView)).performClick()
        // With a file selected, back opens a dialog instead of leaving.
        a.onBackPressed()
        val no = ShadowDialog.getLatestDialog()
        // The btnRate button closes the dialog and keeps the selection and the activity.
        no.findViewById<LinearLayout>(R.id.btnRate).performClick()
        assertFalse(no.isShowing)
        assertFalse(a.isFinishing)
        assertEquals(1, Controller.fileInfoMap.size)
        a.onBackPressed()
        val yes = ShadowDialog.getLatestDialog()
        // The btnExit button clears the whole selection and resets the counter.
        yes.findViewById<LinearLayout>(R.id.btnExit).performClick()
        idle()
        assertFalse(yes.isShowing)
        assertTrue(Controller.fileInfoMap.isEmpty())
        assertEquals("0", a.binding.btnSelected.text.toString())
        // With nothing selected, back finishes the activity.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun nextOpensSelectionOrPremiumWithTheSelectionKept() {
        val files = deviceFiles()
        val a = chooser()
        // With an empty selection, Next starts nothing.
        a.binding.btnNext1.performClick()
        assertEquals(null, shadowOf(a).nextStartedActivity)
        row(page(a, chooserTabs(a)[0], 0, R.id.allRecyclerView)).performClick()
        a.binding.btnNext1.performClick()
        val selection = shadowOf(a).nextStartedActivity
        assertEquals(SelectionActivity::class.java.name, selection.component!!.className)
        assertEquals("0", selection.getStringExtra("checkFlow"))
        assertEquals(files[0].path, Controller.fileInfoMap.values.single().path)
        // The premium flag reroutes the same tap to the premium send screen.
        Controller.chooseFilesIap = true
        a.binding.btnNext1.performClick()
        assertEquals(PremiumActivitySendFile::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun historyListsReceivedFilesByCategoryAndDeletesTheSelected() {
        // The received files sit directly in historyDir, named by the part after the slash, one
        // per category in pager order.
        val received = names.map { n -> File(historyDir, n.substringAfter('/')).apply { parentFile!!.mkdirs(); writeText("data") } }
        // The activity is built after the files exist, so its first load finds them.
        val a = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val tabs = a.binding.tabBarBind.run { listOf(llImages, llVideo, llMusic, llDocuments, llAPK) }
        tabs.forEachIndexed { i, tab ->
            tab.performClick()
            // The page's list fills asynchronously, so the test waits until the fragment with this
            // section_number shows at least one item.
            idle { a.supportFragmentManager.fragments.any { it.arguments?.getInt("section_number") == i + 1 && (it.view?.findViewById<RecyclerView>(R.id.listContainer)?.adapter?.itemCount ?: 0) > 0 } }
            val list = page(a, tab, i, R.id.listContainer)
            assertEquals(received[i].name, row(list).findViewById<TextView>(R.id.fileName).text.toString())
        }
        val list = page(a, tabs[0], 0, R.id.listContainer)
        // The list's parent is used as the page's view when looking up the header, the delete
        // button and the label.
        val fragmentView = list.parent as View
        // Tapping the header selects the page's item, which HistoryActivity.counter reflects.
        fragmentView.findViewById<View>(R.id.headerCard).performClick()
        assertEquals(1, HistoryActivity.counter)
        fragmentView.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Only the selected image is deleted; the other categories' files remain.
        assertFalse(received[0].exists())
        assertTrue(received[1].exists())
        assertEquals(0, list.adapter!!.itemCount)
        // Once the list is empty, the label view is shown.
        assertEquals(View.VISIBLE, fragmentView.findViewById<View>(R.id.label).visibility)
    }
}
