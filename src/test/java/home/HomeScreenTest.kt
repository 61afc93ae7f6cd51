/*
 * Robolectric tests for StartActivity, the home screen, and the screens it opens. They cover
 * storage-access gating on the send and receive cards, navigation from the cards, category tabs
 * and drawer, counts and the storage ring, dark mode, the rating dialog, the notification request
 * and back-to-exit. Before each test, external storage is pointed at a fresh temporary folder,
 * notifications and all-files access are granted, and static flags in SplashScreen, StartActivity
 * and Controller are cleared. The storage scan reports completion through
 * SplashScreen.countsLoaded, which awaitCounts polls. Drawer entries are triggered through nav,
 * which also drains the main looper.
 */
package home

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.FileChoosingActivity
import com.app.wifishare.activities.HistoryActivity
import com.app.wifishare.activities.LanguageActivity
import com.app.wifishare.activities.PremiumActivity
import com.app.wifishare.activities.SelectionActivity
import com.app.wifishare.activities.SmartSwitchActivity
import com.app.wifishare.activities.SplashScreen
import com.app.wifishare.activities.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so files from one test
     * never reach another test's counts.
     */
    @get:Rule
    val storage = TemporaryFolder()

    @Before
    fun reset() {
        // Both Environment.getExternalStorageDirectory and the external-dir list point at the
        // temporary folder, which the scan reads.
        ShadowEnvironment.setExternalStorageDirectory(storage.root.toPath())
        ShadowEnvironment.addExternalDir(storage.root.path)
        // With the notification permission granted, a normal start requests nothing;
        // ratingPromptAndNotificationRequestShowOnlyOnce denies it instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Clearing the flag makes awaitCounts wait for this test's scan rather than return at
        // once.
        SplashScreen.countsLoaded = false
        // No transfer is in progress, so the language entry opens unless a test sets this flag.
        StartActivity.isTransferring = false
        // No rating dialog at start unless a test asks for one.
        Controller.reviewScreenHome = false
        // Storage access is granted by default; the permission tests revoke it before starting.
        storageAccess(true)
    }

    @After
    fun nightModeBack() {
        // The default night mode is process-wide, so a change made by the dark-mode test would
        // otherwise carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** All-files access (API 30+) is the MANAGE_EXTERNAL_STORAGE app-op. */
    private fun storageAccess(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        // The app's uid is mapped to its package, so the app-op mode set below is the one looked
        // up for the app.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        // When access is denied the mode is MODE_ERRORED, so the app reads the op as not allowed
        // and sends the user to the settings page.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    /**
     * The activity is taken through create, start and resume, and the controller is returned so
     * tests can pause and resume it later.
     */
    private fun start(): ActivityController<StartActivity> =
        Robolectric.buildActivity(StartActivity::class.java).setup()

    /** Lets the storage scan finish and its results reach the screen. */
    private fun awaitCounts() {
        // Up to 250 rounds of draining the looper and sleeping 20 ms, so about 5 s, before the
        // test fails.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (SplashScreen.countsLoaded) return
            Thread.sleep(20)
        }
        throw AssertionError("counts never arrived")
    }

    /**
     * Each call removes the intent it returns, so consecutive calls see consecutive launches.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun nav(activity: StartActivity, id: Int) {
        // Triggers the drawer item's handler as a tap would, then runs any work it posted.
        activity.binding.navView.menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sendAsksForStorageAccessFirstAndGoesOnOnceGranted() {
        storageAccess(false)
        val controller = start()
        val activity = controller.get()
        activity.binding.appBarStart.contentStart.cardSend.performClick()
        // All started intents are drained until none is left; exactly one must be the all-files
        // settings page.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val request = started.single { it.action == "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION" }
        assertNull(shadowOf(activity).lastRequestedPermission) // the all-files page alone, no second prompt

        storageAccess(true)
        // The result arrives while the activity is paused, as on a return from the settings page;
        // counts are awaited before it resumes.
        controller.pause()
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        awaitCounts()
        controller.resume()
        // With access granted, the same card now opens the chooser.
        activity.binding.appBarStart.contentStart.cardSend.performClick()
        val chooser = next(activity)
        assertEquals(FileChoosingActivity::class.java.name, chooser.component!!.className)
        assertEquals(15, chooser.getIntExtra("CurrentItem", -1))
        // The send card marks the send flow; the receive card clears it.
        assertTrue(Controller.isSendFlow)
    }

    @Test
    fun receiveWithoutStorageAccessAsksOnlyForIt() {
        storageAccess(false)
        val activity = start().get()
        // Without access the receive card opens only the settings page, not SelectionActivity.
        activity.binding.appBarStart.contentStart.cardReceive.performClick()
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", next(activity).action)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun receiveCloneAndHistoryCardsOpenTheirScreens() {
        val controller = start()
        val activity = controller.get()
        awaitCounts()
        val content = activity.binding.appBarStart.contentStart
        content.cardReceive.performClick()
        val receive = next(activity)
        assertEquals(SelectionActivity::class.java.name, receive.component!!.className)
        // The receive card opens SelectionActivity with checkFlow "startActivity" and leaves
        // Controller.isSendFlow false.
        assertEquals("startActivity", receive.getStringExtra("checkFlow"))
        assertFalse(Controller.isSendFlow)
        // Every further tap follows a pause and resume of the activity, as the other navigation
        // tests do between launches.
        controller.pause().resume()
        content.cardClone.performClick()
        assertEquals(SmartSwitchActivity::class.java.name, next(activity).component!!.className)
        controller.pause().resume()
        content.cardHistory.performClick()
        assertEquals(HistoryActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun eachCategoryTabOpensTheChooserOnItsPage() {
        val controller = start()
        val activity = controller.get()
        awaitCounts()
        val tabs = activity.binding.appBarStart.contentStart.tabBar
        // The home tabs map to chooser pages in a different order. Taking the chooser order as
        // images, videos, audio, documents, apps: the first tab opens apps (4), the second
        // documents (3), the third images (0), the fourth audio (2) and the fifth videos (1).
        val expected = listOf(tabs.firstTab to 4, tabs.secondTab to 3, tabs.thirdTab to 0, tabs.fourthTab to 2, tabs.fifthTab to 1)
        for ((tab, page) in expected) {
            tab.performClick()
            val intent = next(activity)
            assertEquals(FileChoosingActivity::class.java.name, intent.component!!.className)
            assertEquals(page, intent.getIntExtra("CurrentItem", -1))
            controller.pause().resume()
        }
    }

    @Test
    fun tabCountsAndStorageRingComeFromTheDevice() {
        val root = Environment.getExternalStorageDirectory()
        // Per category: 2 images (jpg, png), 1 audio file, 2 documents (pdf, txt) and 1 video.
        listOf("a.jpg", "b.png", "Music/c.mp3", "Docs/d.pdf", "Docs/e.txt", "f.mp4").forEach {
            File(root, it).apply { parentFile!!.mkdirs(); writeText("x") }
        }
        val apk = File(root, "app.apk").apply { writeText("apk") }
        val app = ApplicationInfo().apply { packageName = "test.app"; sourceDir = apk.path; flags = 0 }
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "test.app"; applicationInfo = app })
        // The expected app count is taken from the package manager with the same filter (not a
        // system app, has a sourceDir), so it includes test.app and anything Robolectric installs
        // by default.
        val apps = context.packageManager.getInstalledApplications(0)
            .count { (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && it.sourceDir != null }
        // Registers 100 blocks, of which 25 are free and 25 available, so 75 are used, which gives
        // 75%.
        ShadowStatFs.registerStats(root, 100, 25, 25)

        val activity = start().get()
        awaitCounts()
        val content = activity.binding.appBarStart.contentStart
        val tabs = content.tabBar
        // Tab counts in tab order: apps, documents 2, images 2, audio 1, video 1.
        assertEquals(listOf("$apps", "2", "2", "1", "1"),
            listOf(tabs.firstCountView, tabs.secondCountView, tabs.thirdCountView, tabs.fourthCountView, tabs.fifthCountView).map { it.text.toString() })
        assertEquals("75%", content.percentAge.text.toString())
        assertEquals(75, content.circleView.progress)
        // The expected used and free sizes are 75 and 25 blocks of 4096 bytes, formatted for the
        // context.
        assertEquals(Formatter.formatFileSize(context, 75L * 4096), content.txtUsed.text.toString())
        assertEquals(Formatter.formatFileSize(context, 25L * 4096), content.txtFree.text.toString())
    }

    /** The activity takes a night-mode change as a configuration change (Robolectric re-creates it endlessly otherwise). */
    private fun handlesUiMode(cls: Class<*>) {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getActivityInfo(ComponentName(app, cls), 0)
        info.configChanges = info.configChanges or ActivityInfo.CONFIG_UI_MODE
        shadowOf(app.packageManager).addOrUpdateActivity(info)
    }

    /**
     * The switch lives in the action view of the nav_dark drawer item.
     */
    private fun darkSwitch(activity: StartActivity): SwitchCompat =
        activity.binding.navView.menu.findItem(R.id.nav_dark).actionView!!.findViewById(R.id.switchDark)

    /** AppCompat would also re-create the activities that earlier tests left alive. */
    private fun forgetEarlierActivities() =
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()

    @Test
    fun darkModeSwitchIsRememberedOnNextStart() {
        // Order matters: earlier activities are dropped and both activities are marked before any
        // of them is built.
        forgetEarlierActivities()
        handlesUiMode(StartActivity::class.java)
        handlesUiMode(SplashScreen::class.java)
        val switch = darkSwitch(start().get())
        assertFalse(switch.isChecked)
        switch.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A new start begins with the default mode; the splash screen applies the stored choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Creating the splash screen is enough for it to apply the stored night-mode choice.
        Robolectric.buildActivity(SplashScreen::class.java).create()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A fresh home screen shows the switch checked, matching the applied mode.
        assertTrue(darkSwitch(start().get()).isChecked)
    }

    @Test
    fun languageOpensOnlyWhenNoTransferRuns() {
        val activity = start().get()
        // While a transfer runs, the language entry only shows a toast.
        StartActivity.isTransferring = true
        nav(activity, R.id.nav_language)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Please wait, data is being Transferred", ShadowToast.getTextOfLatestToast())
        StartActivity.isTransferring = false
        nav(activity, R.id.nav_language)
        assertEquals(LanguageActivity::class.java.name, next(activity).component!!.className)
        // Opening the language screen also finishes the home screen.
        assertTrue(activity.isFinishing)
    }

    /**
     * Opens the rating dialog from the drawer, taps the given star and then btnRate, checks the
     * dialog has closed, and returns the intent that was launched.
     */
    private fun rate(controller: ActivityController<StartActivity>, star: Int): Intent {
        val activity = controller.get()
        nav(activity, R.id.nav_rate)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<ImageView>(star).performClick()
        dialog.findViewById<android.view.View>(R.id.btnRate).performClick()
        assertFalse(dialog.isShowing)
        controller.pause().resume()
        return next(activity)
    }

    @Test
    fun rateDialogSendsLowRatingsToMailAndHighOnesToTheStore() {
        val controller = start()
        // Two stars leads to a mailto link; five stars leads to the store page.
        val low = rate(controller, R.id.start2)
        assertEquals(Intent.ACTION_VIEW, low.action)
        assertEquals("mailto", low.data!!.scheme)
        val high = rate(controller, R.id.start5)
        assertEquals(Intent.ACTION_VIEW, high.action)
        assertTrue(high.data.toString().startsWith("https://play.google.com/store/apps/details?id="))
    }

    @Test
    fun aLowRatingWithNoMailAppSaysSo() {
        val activity = start().get()
        // checkActivities(true) makes Robolectric throw when no activity handles an intent, so the
        // mailto launch fails and the toast is shown instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        nav(activity, R.id.nav_rate)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<ImageView>(R.id.start2).performClick()
        dialog.findViewById<android.view.View>(R.id.btnRate).performClick()
        assertEquals("No Link Found", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun secondStarShowsTwoFaces() {
        val activity = start().get()
        nav(activity, R.id.nav_rate)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<ImageView>(R.id.start2).performClick()
        // After the second star is tapped, the third star shows ic_okay_gray.
        val face3 = shadowOf(dialog.findViewById<ImageView>(R.id.start3).drawable).createdFromResId
        assertEquals(R.drawable.ic_okay_gray, face3)
    }

    @Test
    fun drawerShareRemoveAdsAndLinksOpenWhatTheCodeOpens() {
        val controller = start()
        val activity = controller.get()
        nav(activity, R.id.nav_share)
        val share = next(activity)
        // Share wraps an ACTION_SEND intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        controller.pause().resume()
        nav(activity, R.id.nav_remove)
        val premium = next(activity)
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        // The checkFlowPremium extra tells PremiumActivity it was opened from the home screen.
        assertEquals("StartActivity", premium.getStringExtra("checkFlowPremium"))
        // Each link entry must open exactly this URL.
        val links = mapOf(
            R.id.nav_privacy to "https://privacy-policy.example/app",
            R.id.manage_subscription to "https://play.google.com/store/account/subscriptions",
            R.id.nav_more to "https://play.google.com/store/apps/dev?id=0000000000000000000",
        )
        for ((id, url) in links) {
            controller.pause().resume()
            nav(activity, id)
            assertEquals(url, next(activity).data.toString())
        }
    }

    @Test
    fun ratingPromptAndNotificationRequestShowOnlyOnce() {
        Controller.reviewScreenHome = true
        // With notifications denied and the review flag set, the first start shows both the rating
        // dialog and the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val first = start().get()
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(first).lastRequestedPermission?.requestedPermissions?.single())
        // The cross closes the rating dialog.
        ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.cross).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // reset() drops the last dialog, so a null below means the second start showed none.
        ShadowDialog.reset()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // reviewScreenHome is still true, so the missing second dialog comes from the activity
        // itself.
        val second = start().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(second).lastRequestedPermission)
    }

    @Test
    fun backTwiceExits() {
        val activity = start().get()
        // The first back only shows the exit_again toast; a second back finishes the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.exit_again), ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
