/*
 * Builds and runs the home screen. onCreate binds the drawer layout by hand into nested binding
 * objects, wires the home cards, tab bar and drawer menu to listener objects, may show a one-time
 * rating dialog, and starts loading storage counts. onResume refreshes the premium-dependent menu
 * items, the locale, the update check, the counters and the home native ad, and it clears the
 * click guards that the listeners and drawer items set. Counts and storage figures flow from
 * FileChoosingViewModel LiveData into Controller fields and the companion, and updateCounters
 * copies them into the views. Interstitial ads, in-app updates and storage permissions each finish
 * through callbacks that come back here: showInterstitialAd's content callback, storageLauncher,
 * onRequestPermissionsResult and onActivityResult.
 */
package com.app.wifishare.activities

import ads.AdManager
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import premium.PremiumManager
import com.app.smartswitchmobile.transfermydata.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import app.binding.AppBarStartBinding
import app.binding.ContentBinding
import app.binding.DrawerBinding
import databinding.LoadingAdLayoutBinding
import databinding.TabBarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.SwitchPreference
import refs.ObjectHolder
import refs.RatingHolder
import connection.ClientConnection
import app.listeners.ActionClickListener
import app.listeners.ChoiceClickListener
import app.listeners.ConnectingDialogActivity
import app.listeners.DialogClickListener
import ui.FourthStarClickListener
import app.listeners.HomeAppsPhoneCloneClickListener
import app.listeners.HomeDocumentsReceiveMusicClickListener
import app.listeners.HomeSendRateClickListener
import app.listeners.InstallStateListener
import ui.NativeAdLoadedListener
import app.listeners.ShareAndRateClickListener
import app.listeners.ShareAndRatingClickListener
import app.listeners.StarRatingClickListener
import app.listeners.StartActivityClickListener
import app.listeners.StartActivityClickListener2
import app.listeners.TabAndRatingClickListener
import app.listeners.ThemeSwitchListener
import refs.value
import viewmodel.FileChoosingViewModel
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * The activity is also the drawer's item listener, so every navigation menu tap arrives in
 * onNavigationItemSelected.
 */
class StartActivity : ConnectingDialogActivity(), NavigationView.OnNavigationItemSelectedListener {
    @JvmField
    var backPressedOnce = false
    /**
     * Assigned in onCreate before its first read. Its preferences supply isDarkMode for the theme
     * switch and sharedInApp, which onResume checks before showing an interstitial.
     */
    lateinit var switchPreference: SwitchPreference
    /**
     * Guard against launching a drawer action twice from rapid taps. Each guarded item sets it
     * before acting. It is cleared in onResume, when a launch throws, when showRatingDialog fails,
     * and 700 ms after the privacy options form opens.
     */
    var isDrawerActionPending = false
    var darkModeSwitch: SwitchCompat? = null
    /**
     * Lazy, so getSystemService is called on first access, after the activity has a context, and
     * not while the field initializers run.
     */
    val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Request code for the pre-API-30 storage permission request; onRequestPermissionsResult acts
     * only on results carrying this code.
     */
    @JvmField
    val permissionRequestCode = 665
    /**
     * Replaced on every forceAppUpdate call. The isInitialized check there keeps the first call
     * from touching it before any assignment.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Set only by the nav_update drawer item, so the "No Update Available!" toast appears for a
     * check the user asked for and not for the automatic check in each onResume.
     */
    var isUpdateRequested = false
    /**
     * Re-read from the "setLanguage" preference file on every onResume, along with sharedEditor
     * and language.
     */
    lateinit var sharedPreference: SharedPreferences
    lateinit var sharedEditor: SharedPreferences.Editor
    /**
     * Stored language tag, "en" when none is saved. onResume turns it into the activity locale.
     */
    var language = ""
    lateinit var binding: DrawerBinding
    /**
     * One listener instance that forceAppUpdate moves from the old update manager to the new one
     * on each call.
     */
    var installListener = InstallStateListener(this)
    /**
     * Starts true, so the first onResume always requests a native ad. While it is false, onResume
     * reuses the ad held in nativeAd.
     */
    var isNativeAdHidden: Boolean = true
    lateinit var backgroundViewModel: FileChoosingViewModel
    /**
     * The native ad that onResume passes to adTemplate when isNativeAdHidden is false.
     */
    var nativeAd: NativeAd? = null
    lateinit var drawer: DrawerLayout
    @JvmField
    var ratingDialog: AlertDialog? = null
    /**
     * The "rating_preference" file. Its rating_editor flag records that the onCreate rating dialog
     * has been shown.
     */
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Set true at the end of every drawer item selection, whichever branch ran.
     */
    var isActive = false

    // Flags the listeners use. The three guards are cleared in onResume like
    // isDrawerActionPending.
    @JvmField
    var isNavigating = false
    @JvmField
    var isClickHandled = false
    @JvmField
    var isRequesting = false
    @JvmField
    var feedbackSent = false
    var isDialogShowing = false
    /**
     * Runs the same action as the positive button of the onCreate rating dialog, using the drawer
     * layout as the clicked view.
     */
    fun onRatingThumbDown() = StartActivityClickListener(this, 4).onClick(binding.drawerLayout)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)
        // Bind the activity_start layout, failing on the first missing view like a generated binding
        val rootView = layoutInflater.inflate(R.layout.activity_start, null, false)
        // Each required view is looked up under its direct parent in the include chain: the root,
        // then the app bar, then the content area. A missing one throws through missingView,
        // naming the resource.
        val appBarView: View = ViewBindings.findChildViewById(rootView, R.id.app_bar_start)
            ?: missingView(rootView, R.id.app_bar_start)
        // The result is discarded. The lookup only checks that the view exists, and it throws if
        // it does not.
        ViewBindings.findChildViewById<TextView>(appBarView, R.id.ad_notification_view)
            ?: missingView(appBarView, R.id.ad_notification_view)
        val contentView: View = ViewBindings.findChildViewById(appBarView, R.id.contentStart)
            ?: missingView(appBarView, R.id.contentStart)
        val adTemplate: TemplateView = ViewBindings.findChildViewById(contentView, R.id.adTemplate)
            ?: missingView(contentView, R.id.adTemplate)
        ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.adsContainer)
            ?: missingView(contentView, R.id.adsContainer)
        val adsContainerLayout: RelativeLayout =
            ViewBindings.findChildViewById(contentView, R.id.adsContainerLayout)
                ?: missingView(contentView, R.id.adsContainerLayout)
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.blueDot)
            ?: missingView(contentView, R.id.blueDot)
        val cardClone: MaterialCardView = ViewBindings.findChildViewById(contentView, R.id.cardClone)
            ?: missingView(contentView, R.id.cardClone)
        val cardHistory: MaterialCardView = ViewBindings.findChildViewById(contentView, R.id.cardHistory)
            ?: missingView(contentView, R.id.cardHistory)
        val cardReceive: MaterialCardView = ViewBindings.findChildViewById(contentView, R.id.cardReceive)
            ?: missingView(contentView, R.id.cardReceive)
        val cardSend: MaterialCardView = ViewBindings.findChildViewById(contentView, R.id.cardSend)
            ?: missingView(contentView, R.id.cardSend)
        val cardShowHide: CardView = ViewBindings.findChildViewById(contentView, R.id.cardShowHide)
            ?: missingView(contentView, R.id.cardShowHide)
        val circleView: CircularProgressIndicator =
            ViewBindings.findChildViewById(contentView, R.id.circleView)
                ?: missingView(contentView, R.id.circleView)
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.grayDot)
            ?: missingView(contentView, R.id.grayDot)
        val illustration: ImageView = ViewBindings.findChildViewById(contentView, R.id.illustration)
            ?: missingView(contentView, R.id.illustration)
        val loadingLayout: RelativeLayout = ViewBindings.findChildViewById(contentView, R.id.loadingLayout)
            ?: missingView(contentView, R.id.loadingLayout)
        val percentAge: TextView = ViewBindings.findChildViewById(contentView, R.id.percent_age)
            ?: missingView(contentView, R.id.percent_age)
        ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.prLayout)
            ?: missingView(contentView, R.id.prLayout)
        ViewBindings.findChildViewById<ProgressBar>(contentView, R.id.progress_bar)
            ?: missingView(contentView, R.id.progress_bar)
        val tabBarView: View = ViewBindings.findChildViewById(contentView, R.id.tabBar)
            ?: missingView(contentView, R.id.tabBar)
        // The tab bar keeps its own binding, which supplies the five tab views and count views
        // used below.
        val tabBar = TabBarBinding.bind(tabBarView)
        val txtFree: TextView = ViewBindings.findChildViewById(contentView, R.id.txtFree)
            ?: missingView(contentView, R.id.txtFree)
        val txtUsed: TextView = ViewBindings.findChildViewById(contentView, R.id.txtUsed)
            ?: missingView(contentView, R.id.txtUsed)
        ViewBindings.findChildViewById<TextView>(contentView, R.id.txtUsedBlue)
            ?: missingView(contentView, R.id.txtUsedBlue)
        ViewBindings.findChildViewById<TextView>(contentView, R.id.txtUsedGray)
            ?: missingView(contentView, R.id.txtUsedGray)
        // Holds only the content views the activity uses after setup. Views checked but not passed
        // here are reachable only through findViewById.
        val contentStart = ContentBinding(
            adTemplate, adsContainerLayout, cardClone, cardHistory, cardReceive, cardSend,
            cardShowHide, circleView, illustration, loadingLayout, percentAge, tabBar, txtFree, txtUsed
        )
        val languageBtn: ConstraintLayout = ViewBindings.findChildViewById(appBarView, R.id.language_btn)
            ?: missingView(appBarView, R.id.language_btn)
        ViewBindings.findChildViewById<ImageView>(appBarView, R.id.language_btn_image)
            ?: missingView(appBarView, R.id.language_btn_image)
        val loadingAdView: View = ViewBindings.findChildViewById(appBarView, R.id.loading_adlayout)
            ?: missingView(appBarView, R.id.loading_adlayout)
        // loading_adlayout must be a ConstraintLayout, or this cast throws ClassCastException.
        val loadingAdlayout = LoadingAdLayoutBinding(loadingAdView as ConstraintLayout)
        ViewBindings.findChildViewById<ImageView>(appBarView, R.id.menuBtn)
            ?: missingView(appBarView, R.id.menuBtn)
        val shimmerViewContainer: ShimmerFrameLayout =
            ViewBindings.findChildViewById(appBarView, R.id.shimmer_view_container)
                ?: missingView(appBarView, R.id.shimmer_view_container)
        val appBarStart = AppBarStartBinding(contentStart, languageBtn, loadingAdlayout, shimmerViewContainer)
        // The inflated root is the DrawerLayout itself, so it is passed to DrawerBinding both as
        // the root and as the drawer.
        val drawerLayout = rootView as DrawerLayout
        val navView: NavigationView = ViewBindings.findChildViewById(rootView, R.id.nav_view)
            ?: missingView(rootView, R.id.nav_view)
        binding = DrawerBinding(drawerLayout, appBarStart, drawerLayout, navView)
        // The content view is set after the binding is complete, which lets the findViewById call
        // for menuBtn further down find the view.
        setContentView(drawerLayout)
        // Any exception from the analytics call is printed and ignored, so logging cannot stop
        // screen setup.
        try {
            Log.d("hjhfgdfddf", "home_activity")
            Controller.mFirebaseAnalytics.logEvent("home_activity", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ratingDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        val preference = getSharedPreferences("PREFERENCE_NAME", MODE_PRIVATE)
        // Writes rewarded_ad1 as true into the PREFERENCE_NAME file on every creation of this
        // activity.
        preference.edit().putBoolean("rewarded_ad1", true).apply()
        // Caps SplashScreen.homeNativeImpressions at one below Controller.homeNativeReloadControl,
        // so the native-ad block in onResume (which runs only while the count is below it) still
        // runs on this visit. With a limit of 3, a count of 5 becomes 2.
        if (SplashScreen.homeNativeImpressions >= Controller.homeNativeReloadControl - 1) {
            SplashScreen.homeNativeImpressions = Controller.homeNativeReloadControl.toInt() - 1
        }
        prefs = getSharedPreferences("rating_preference", MODE_PRIVATE)
        prefsEditor = prefs.edit()
        // The dialog appears at most once per install, and only while
        // Controller.ratingDialogEnabled is true. rating_editor is saved before show(), so the
        // flag stays set even if the app closes with the dialog open.
        if (!prefs.getBoolean("rating_editor", false) && Controller.ratingDialogEnabled) {
            ratingDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
            val dialogView = layoutInflater.inflate(R.layout.rating_dialog_new, null)
            // Must run before the dialog is shown, because the window feature cannot be changed
            // after that.
            ratingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            prefsEditor.putBoolean("rating_editor", true).apply()
            ratingDialog!!.setCancelable(false)
            ratingDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val positionButton = dialogView.findViewById<ImageView>(R.id.position_btn)
            val negativeButton = dialogView.findViewById<ImageView>(R.id.negative_btn)
            val crossButton = dialogView.findViewById<ImageView>(R.id.cross)
            ratingDialog!!.setView(dialogView)
            // The positive button shares its action with onRatingThumbDown, since both use
            // StartActivityClickListener with argument 4.
            positionButton.setOnClickListener(StartActivityClickListener(this, 4))
            crossButton.setOnClickListener(StartActivityClickListener2(this, 1))
            negativeButton.setOnClickListener(HomeSendRateClickListener(this, 2))
            ratingDialog!!.setCanceledOnTouchOutside(false)
            if (!ratingDialog!!.isShowing) {
                // The native ad template is hidden while the rating dialog is up. onResume checks
                // ratingDialog.isShowing before making it visible again.
                binding.appBarStart.contentStart.adTemplate.visibility = View.GONE
                ratingDialog!!.show()
            }
        }
        // Hides the native ad template while the drawer is open and makes it visible again when
        // the drawer closes.
        binding.drawerLayout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                binding.appBarStart.contentStart.adTemplate.visibility = View.GONE
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.appBarStart.contentStart.adTemplate.visibility = View.VISIBLE
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        // The privacy options item is shown only when the consent status is REQUIRED. Any other
        // status, including unknown, leaves it hidden.
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val isPrivacyOptionsRequired =
            (consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
        val settingsItem: MenuItem = binding.navView.menu.findItem(R.id.nav_purchased)
        settingsItem.setVisible(isPrivacyOptionsRequired)

        // Registered inside onCreate, before the activity is STARTED, as the Activity Result API
        // requires. The grant result is ignored, so a refusal changes nothing here.
        requestPermissionLauncher = this.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> }
        // The runtime notification permission exists only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        drawer = binding.drawerLayout
        val navigationView = binding.navView
        Log.e("checkStatus", "startActivity")
        switchPreference = SwitchPreference(this)
        // menuBtn is not kept in the binding, so it is fetched again by id. This works only after
        // setContentView.
        val menuBtn = findViewById<ImageView>(R.id.menuBtn)
        menuBtn.setOnClickListener(StartActivityClickListener(this, 0))
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
        val menuItem = navigationView.menu.findItem(R.id.nav_dark)
        // The nav_dark item must have an action view with a switchDark child, or the non-null
        // assertions here throw during onCreate.
        val switch: SwitchCompat? = menuItem.actionView!!.findViewById<SwitchCompat>(R.id.switchDark)
        darkModeSwitch = switch
        switch!!.isChecked = switchPreference.preferences.getBoolean("isDarkMode", false)
        darkModeSwitch!!.setOnCheckedChangeListener(ThemeSwitchListener(this, 0))
        // Home cards and tab bar tabs share a few listener classes. Each gets the activity and an
        // integer, and the listener code decides what the integer selects.
        binding.appBarStart.contentStart.cardSend.setOnClickListener(HomeSendRateClickListener(this, 0))
        binding.appBarStart.contentStart.cardReceive.setOnClickListener(HomeDocumentsReceiveMusicClickListener(this, 1))
        binding.appBarStart.contentStart.cardClone.setOnClickListener(HomeAppsPhoneCloneClickListener(this, 1))
        binding.appBarStart.contentStart.cardHistory.setOnClickListener(StartActivityClickListener(this, 1))
        binding.appBarStart.contentStart.tabBar.thirdTab.setOnClickListener(StartActivityClickListener2(this, 0))
        binding.appBarStart.contentStart.tabBar.fifthTab.setOnClickListener(HomeSendRateClickListener(this, 1))
        binding.appBarStart.contentStart.tabBar.fourthTab.setOnClickListener(HomeDocumentsReceiveMusicClickListener(this, 2))
        binding.appBarStart.contentStart.tabBar.secondTab.setOnClickListener(HomeDocumentsReceiveMusicClickListener(this, 0))
        binding.appBarStart.contentStart.tabBar.firstTab.setOnClickListener(HomeAppsPhoneCloneClickListener(this, 0))
        // Without storage permission loadData does nothing, and the counters keep the values
        // already stored in Controller and the companion.
        loadData()
    }

    /**
     * Returning Nothing lets each elvis lookup above type as non-null and stops inflation with the
     * resource name of the first missing view.
     */
    private fun missingView(parent: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }

    fun showRatingDialog() {
        // One holder is shared by all five star listeners and the rate button, so the rate
        // button's listener sees the rating the stars last set.
        val rating = RatingHolder()
        try {
            val dialog = Dialog(this)
            dialog.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.rating_dialog_layout)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val rateButton = dialog.findViewById<MaterialCardView>(R.id.btnRate)
            val cancelButton = dialog.findViewById<ImageView>(R.id.btnCancel)
            val exitButton = dialog.findViewById<MaterialCardView>(R.id.btnExit)
            val star1 = dialog.findViewById<ImageView>(R.id.start1)
            val star2 = dialog.findViewById<ImageView>(R.id.start2)
            val star3 = dialog.findViewById<ImageView>(R.id.start3)
            val star4 = dialog.findViewById<ImageView>(R.id.start4)
            val star5 = dialog.findViewById<ImageView>(R.id.start5)
            // Each star listener receives all five star views and the shared holder, not just its
            // own star.
            star1.setOnClickListener(ShareAndRateClickListener(star1, star2, star3, star4, star5, rating, 1))
            star2.setOnClickListener(ActionClickListener(star1, star2, star3, star4, star5, rating, 1))
            star3.setOnClickListener(ShareAndRatingClickListener(star1, star2, star3, star4, star5, rating, 1))
            star4.setOnClickListener(FourthStarClickListener(star1, star2, star3, star4, star5, rating, 1))
            star5.setOnClickListener(StarRatingClickListener(star1, star2, star3, star4, star5, rating))
            exitButton.setOnClickListener(StartActivityClickListener(this, 3))
            cancelButton.setOnClickListener(DialogClickListener(this, dialog))

            // The rate button gets both the shared rating and the dialog.
            rateButton.setOnClickListener(ChoiceClickListener(this, rating, dialog, 0))
            dialog.show()
        } catch (e: RuntimeException) {
            isDrawerActionPending = false
            e.printStackTrace()
        }
    }

    /**
     * Starts intent, after showing a loaded interstitial when ads apply. The analytics event is
     * logged on every call, before any ad check.
     */
    fun showAdThenStart(intent: Intent, caseNumber: Int) {
        try {
            Log.d("hjhfgdfddf", "chooseFiles_activity_back_btn")
            Controller.mFirebaseAnalytics.logEvent("chooseFiles_activity_back_btn", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Ads apply only when interstitials are enabled remotely and the user has not removed ads.
        // Otherwise the intent starts at once.
        if (Controller.interstitialEnabled && !PremiumManager.get().isRemoved()) {
            // Case 2 first calls AdManager.prepare() and also requires AdManager.mayShowAd. Every other
            // case needs only a loaded ad.
            if (caseNumber == 2) {
                AdManager.prepare()
                if (AdManager.interstitialAd != null && AdManager.mayShowAd) {
                    // Show the loading overlay, then the ad
                    binding.appBarStart.loadingAdlayout.root.visibility = View.VISIBLE
                    // The loading overlay is visible for 1500 ms before showInterstitialAd runs.
                    // For example, caseNumber 2 with a loaded ad but mayShowAd false skips this
                    // and starts the activity directly.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showInterstitialAd(intent)
                    }, 1500)
                } else {
                    startActivity(intent)
                }
            } else {
                if (AdManager.interstitialAd != null) {
                    // Show the loading overlay, then the ad
                    binding.appBarStart.loadingAdlayout.root.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        showInterstitialAd(intent)
                    }, 1500)
                } else {
                    startActivity(intent)
                }
            }
        } else {
            // Start activity without showing ad
            startActivity(intent)
        }
    }

    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Runs on every return to the home screen. It refreshes premium items, the locale, the update
     * check, the counters and the native ad, and it clears the click guards.
     */
    override fun onResume() {
        super.onResume()
        val menuItem =
            binding.navView.menu.findItem(R.id.manage_subscription)
        // The manage-subscription and remove-ads items are kept complementary: exactly one of them
        // is visible, depending on the premium state.
        menuItem.isVisible = (PremiumManager.get().isRemoved())
        binding.navView.menu.findItem(R.id.nav_remove).isVisible =
            (!PremiumManager.get().isRemoved())
        // The listener is attached again on each resume. The button itself appears 900 ms later,
        // and only for users who have not removed ads.
        binding.appBarStart.languageBtn.setOnClickListener(StartActivityClickListener(this, 2))
        binding.appBarStart.shimmerViewContainer.startShimmer()
        binding.appBarStart.shimmerViewContainer.showShimmer(true)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!PremiumManager.get().isRemoved()) binding.appBarStart.languageBtn.visibility = View.VISIBLE
            else binding.appBarStart.languageBtn.visibility = View.GONE
        }, 900)
        // An interstitial shows on resume only when sharedInApp is false and both remote ad flags
        // are on.
        if (!switchPreference.preferences.getBoolean("sharedInApp", false)) {
            if (Controller.interstitialEnabled && Controller.adsEnabled) {
                AdManager.show()
            }
        }
        // Checks for an update on every resume. forceAppUpdate swaps in a fresh update manager
        // each time.
        forceAppUpdate()
        // Draws the values already stored before any new load finishes, so returning to the screen
        // shows the last known counts at once.
        updateCounters()
        sharedPreference = getSharedPreferences("setLanguage", MODE_PRIVATE)
        sharedEditor = sharedPreference.edit()
        language = sharedPreference.getString("language", "en").toString()
        Log.e("checkLanguage", language)
        val configuration = resources.configuration
        // Android-style region tags are rewritten to BCP 47 form before parsing. For example,
        // "pt-rBR" becomes "pt-BR", and "en" passes through unchanged.
        configuration.setLocale(Locale.forLanguageTag(language.replace("-r", "-")))
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // All four guards are cleared here, so a screen the listeners opened can be reopened after
        // returning.
        isDrawerActionPending = false
        isNavigating = false
        isClickHandled = false
        isRequesting = false
        // The illustration starts hidden. The native ad branches below show it again only when no
        // ad will be displayed.
        binding.appBarStart.contentStart.illustration.visibility = View.GONE
        Log.e("ccacacacaca", "${SplashScreen.homeNativeImpressions}=====${Controller.homeNativeReloadControl}")
        // The native-ad block runs only while homeNativeImpressions is below
        // Controller.homeNativeReloadControl. The clamp in onCreate keeps that true on first entry.
        if (SplashScreen.homeNativeImpressions < Controller.homeNativeReloadControl) {
            val loadingLayout = binding.appBarStart.contentStart.loadingLayout
            val adsContainerLayout = binding.appBarStart.contentStart.adsContainerLayout
            val cardShowHide = binding.appBarStart.contentStart.cardShowHide
            val adTemplate = binding.appBarStart.contentStart.adTemplate
            // When native ads are disabled remotely, the else branch shows the illustration in the
            // ad's place without logging a failure event, unlike hideNativeAd.
            if (!Controller.nativeAdDisabled) {
                loadingLayout.visibility = View.GONE
                // Keeps the ad hidden while the one-time rating dialog is on screen.
                if (!ratingDialog!!.isShowing) {
                    adTemplate.visibility = View.VISIBLE
                }
                adsContainerLayout.visibility = View.VISIBLE
                cardShowHide.visibility = View.VISIBLE
                try {
                    // homeNative supplies both the on/off value checked here and the ad unit key
                    // given to AdLoader. Any exception in this block, including a null
                    // remoteConfig, falls through to hideNativeAd.
                    if (Controller.remoteConfig!!.homeNative.value) {
                        // When isNativeAdHidden is false, an ad is already held in nativeAd and is
                        // reused without a new request. When it is true, a new ad must be loaded.
                        if (!isNativeAdHidden) {
                            adTemplate.setNativeAd(nativeAd)
                            Log.e("ccacacacaca", "Already loaded ")
                            if (!ratingDialog!!.isShowing) {
                                adTemplate.visibility = View.VISIBLE
                            }
                            loadingLayout.visibility = View.GONE
                            adsContainerLayout.visibility = View.VISIBLE
                            cardShowHide.visibility = View.VISIBLE
                            binding.appBarStart.contentStart.illustration.visibility = View.GONE
                        } else {
                            val builder = AdLoader.Builder(this, Controller.remoteConfig!!.homeNative.key)
                            // NativeAdLoadedListener receives the loaded ad and the four views.
                            // HomeNativeAdListener receives the ad lifecycle events for the same
                            // views.
                            val loader = builder.forNativeAd(
                                NativeAdLoadedListener(this, adTemplate, loadingLayout, adsContainerLayout, cardShowHide)
                            )
                                .withAdListener(HomeNativeAdListener(this, loadingLayout, adsContainerLayout, cardShowHide, adTemplate))
                                .withNativeAdOptions(
                                    NativeAdOptions.Builder()
                                        .setRequestCustomMuteThisAd(true)
                                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).build()
                                ).build()
                            loader.loadAd(AdRequest.Builder().build())
                        }
                    } else {
                        hideNativeAd(loadingLayout, adsContainerLayout, cardShowHide, adTemplate)
                    }
                } catch (e: Exception) {
                    hideNativeAd(loadingLayout, adsContainerLayout, cardShowHide, adTemplate)
                }
            } else {
                loadingLayout.visibility = View.GONE
                adsContainerLayout.visibility = View.GONE
                cardShowHide.visibility = View.GONE
                isNativeAdHidden = true
                binding.appBarStart.contentStart.illustration.visibility = View.VISIBLE
                adTemplate.visibility = View.GONE
            }
        }
        // The file info map is replaced with an empty concurrent map on each resume, dropping
        // entries from any earlier transfer screen.
        Controller.fileInfoMap = ConcurrentHashMap()
        // Reset on every return to the home screen.
        ClientConnection.flag = false
    }

    // Shows the illustration in place of the native ad and logs the failure
    private fun hideNativeAd(loadingLayout: View, adsContainerLayout: View, cardShowHide: View, adTemplate: View) {
        loadingLayout.visibility = View.GONE
        adsContainerLayout.visibility = View.GONE
        cardShowHide.visibility = View.GONE
        try {
            Log.d("hjhfgdfddf", "home_activity_native_fail_load")
            Controller.mFirebaseAnalytics.logEvent("home_activity_native_fail_load", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Setting isNativeAdHidden back to true makes the next onResume request a fresh ad
        // instead of reusing nativeAd.
        isNativeAdHidden = true
        binding.appBarStart.contentStart.illustration.visibility = View.VISIBLE
        adTemplate.visibility = View.GONE
    }

    /**
     * Gates loadData, and is what requestStorageAccess's results are rechecked against through
     * loadData.
     */
    fun hasStoragePermission(): Boolean {
        // From API 30 the app needs all-files access. Below that, both read and write must be
        // granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val read_permission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val write_permission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            read_permission == PackageManager.PERMISSION_GRANTED && write_permission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. On return the counts are loaded.
     */
    val storageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { loadData() }

    fun requestStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // First tries the settings screen for this app alone, then falls back in the catch
                // to the general all-files screen if that launch throws.
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                intent.addCategory("android.intent.category.DEFAULT")
                // Builds a URI of the form "package:" followed by applicationContext.packageName.
                intent.data = Uri.parse(
                    String.format(
                        "package:%s",
                        *arrayOf<Any>(
                            applicationContext.packageName
                        )
                    )
                )
                // The result comes back to storageLauncher, which calls loadData. loadData checks
                // the permission again, so a refusal leaves the counts unloaded.
                storageLauncher.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                storageLauncher.launch(intent)
            }
        } else {
            // Below API 30 both storage permissions that hasStoragePermission checks are requested,
            // under permissionRequestCode, which onRequestPermissionsResult matches against.
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                permissionRequestCode
            )
        }
    }

    /**
     * Handles only the request made with permissionRequestCode from requestStorageAccess.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // The first denied entry shows a toast and returns, so the download folder is not
            // created. With an empty result array, as when the request is interrupted, the loop
            // does nothing and the folder step still runs.
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        resources.getText(R.string.allow_all_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                loadData()
            }
            // The folder path comes from a string resource. mkdirs also creates any missing parent
            // folders.
            val file = File(resources.getString(R.string.download_path))
            if (!file.exists()) {
                file.mkdirs()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.start, menu)
        return true
    }

    /**
     * Connects the file-count ViewModel to the Controller fields and companion fields, then starts
     * its load. It does nothing without storage permission.
     */
    fun loadData() {
        if (hasStoragePermission()) {
            CoroutineScope(Dispatchers.Main).launch {
                // ViewModelProvider scoped to this activity returns the same FileChoosingViewModel
                // on every call and across configuration changes.
                backgroundViewModel = ViewModelProvider(this@StartActivity)[FileChoosingViewModel::class.java]
                // The observers are tied to this activity's lifecycle, so LiveData delivers values
                // only while the activity is at least STARTED.
                backgroundViewModel.appsCount.observe(this@StartActivity) { count -> Controller.firstCountText = count.toString() }
                backgroundViewModel.documentsCount.observe(this@StartActivity) { count -> Controller.secondCountText = count.toString() }
                backgroundViewModel.imagesCount.observe(this@StartActivity) { count ->
                    Controller.thirdCountText = count.toString()
                    // An imagesCount emission also marks the counts as ready for the home taps.
                    SplashScreen.countsLoaded = true
                }
                backgroundViewModel.audioCount.observe(this@StartActivity) { count -> Controller.fourthCountText = count.toString() }
                backgroundViewModel.videoCount.observe(this@StartActivity) { count ->
                    Controller.fifthCountText = count.toString()
                    // Only a videoCount emission redraws the counters. Other values are stored in
                    // Controller and the companion fields, and they appear on the next such
                    // emission or the next onResume.
                    updateCounters()
                }
                // The percentage is rounded to a whole number for the progress circle. For
                // example, 42.6 becomes 43.
                backgroundViewModel.usedPercent.observe(this@StartActivity) { percent -> usedPercent = percent.roundToInt() }
                backgroundViewModel.usedSpace.observe(this@StartActivity) { text -> usedSpace = text }
                backgroundViewModel.freeSpace.observe(this@StartActivity) { text -> freeSpace = text }
                // Starts the load only after all observers are attached.
                backgroundViewModel.loadData(this@StartActivity)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCounters() {
        binding.appBarStart.contentStart.tabBar.firstCountView.text = Controller.firstCountText
        binding.appBarStart.contentStart.tabBar.secondCountView.text = Controller.secondCountText
        binding.appBarStart.contentStart.tabBar.fifthCountView.text = Controller.fifthCountText
        binding.appBarStart.contentStart.tabBar.thirdCountView.text = Controller.thirdCountText
        binding.appBarStart.contentStart.tabBar.fourthCountView.text = Controller.fourthCountText
        // The same whole-number percentage drives the progress circle and the label. For example,
        // 43 draws as 43 percent progress and the text "43%".
        binding.appBarStart.contentStart.circleView.progress = usedPercent
        binding.appBarStart.contentStart.percentAge.text = "${usedPercent}%"
        binding.appBarStart.contentStart.txtUsed.text = usedSpace
        binding.appBarStart.contentStart.txtFree.text = freeSpace
    }

    /**
     * Requires AdManager.interstitialAd to be non-null when called. Both paths in showAdThenStart
     * check this before posting the call.
     */
    fun showInterstitialAd(intent: Intent) {
        Controller.isAdShowing = true
        AdManager.interstitialAd!!.show(this)
        AdManager.interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            // On dismissal the target activity starts, the ad reference is dropped so it is not
            // shown again, and isAdShowing is cleared.
            override fun onAdDismissedFullScreenContent() {
                startActivity(intent)
                AdManager.interstitialAd = null
                Controller.isAdShowing = false
            }

            // On failure the target activity still starts and isAdShowing is cleared. Unlike
            // dismissal, this path leaves AdManager.interstitialAd as it is.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                startActivity(intent)
                Controller.isAdShowing = false
            }

            // The ad reference is dropped as soon as the ad appears on screen.
            override fun onAdShowedFullScreenContent() {
                AdManager.interstitialAd = null
            }
        }
    }

    /**
     * Asks the update manager whether an update is available and, if so, starts the update flow. A
     * required update uses the immediate type, and any other update the flexible type.
     */
    fun forceAppUpdate() {
        try {
            // The listener leaves the manager being replaced, so listeners do not pile up.
            if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(installListener)
            // A new manager is created on every call. The install listener was detached from the
            // previous one above and is registered on this one below.
            appUpdateManager = Controller.appUpdateManagerFactory(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            Log.d("forceAppUpdate", "Checking for updates")
            // The success listener runs later, once the update info arrives. The listener
            // registration below does not wait for it.
            appUpdateInfoTask.addOnSuccessListener { info ->
                val updateType = if (Controller.forceUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(updateType)
                ) {
                    // Request code 100 is what onActivityResult matches when the user cancels the
                    // flow.
                    appUpdateManager.startUpdateFlowForResult(
                        info, updateType, this, 100
                    )
                    Log.d("forceAppUpdate", "Update available")
                } else {
                    if (isUpdateRequested) {
                        isUpdateRequested = false
                        Toast.makeText(this, "No Update Available!", Toast.LENGTH_SHORT).show()
                    }
                    Log.d("forceAppUpdate", "No Update available")
                }
            }
            appUpdateManager.registerListener(this.installListener)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Toast.makeText(this, "No Update Available!", Toast.LENGTH_SHORT).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A required update was cancelled: offer it again
        if (requestCode == 100 && resultCode == RESULT_CANCELED) {
            if (Controller.forceUpdate) {
                try {
                    // The dialog sits in a holder so the button listeners can reach the same
                    // dialog instance.
                    val dialogHolder = ObjectHolder<AlertDialog>()
                    val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
                    dialogHolder.value = dialog
                    val dialogView =
                        layoutInflater.inflate(
                            R.layout.update_dialog_new,
                            null
                        )
                    val updateNowButton: Button
                    val crossImageView: ImageView
                    // The dialog cannot be dismissed with back or an outside tap. Only its two
                    // buttons close it.
                    dialog.setCancelable(false)
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    updateNowButton = dialogView.findViewById(R.id.update_now)
                    crossImageView = dialogView.findViewById(R.id.crossRight)
                    dialog.setView(dialogView)

                    updateNowButton.setOnClickListener(ChoiceClickListener(this, dialogHolder, 3))
                    crossImageView.setOnClickListener(DialogClickListener(this, dialogHolder, 4))
                    dialog.setCanceledOnTouchOutside(false)
                    if (!dialog.isShowing) dialog.show()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Always returns true, so the tapped item is shown as selected. The outer catch absorbs any
     * runtime exception from a branch, and isActive is still set afterwards.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        try {
            when (item.itemId) {
                // Not guarded by isDrawerActionPending. It opens the store's subscription page and
                // closes the drawer.
                R.id.manage_subscription -> {
                    try {
                        Log.d("hjhfgdfddf", "home_activity_drawer_btn_manage_subscription")
                        Controller.mFirebaseAnalytics.logEvent(
                            "home_activity_drawer_btn_manage_subscription",
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val launchBrowser = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                    startActivity(launchBrowser)
                    drawer.closeDrawers()
                }

                R.id.nav_language -> {
                    // Blocked while the companion's isTransferring is set, in which case a toast
                    // is shown. The drawer closes in both cases.
                    if (!isTransferring) {
                        // isDrawerActionPending blocks a second launch from rapid taps. It is
                        // cleared when a launch fails and in onResume.
                        if (!isDrawerActionPending) {
                            isDrawerActionPending = true
                            try {
                                Log.d("hjhfgdfddf", "home_activity_drawer_btn_language_click")
                                Controller.mFirebaseAnalytics.logEvent("home_activity_drawer_btn_language_click", null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            startActivity(Intent(this, LanguageActivity::class.java))
                            // The home activity finishes after launching the language screen.
                            finish()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "Please wait, data is being Transferred",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    drawer.closeDrawers()
                }

                // This item and the privacy, consent, rate and share items leave the drawer open
                // after acting.
                R.id.nav_more -> {
                    if (!isDrawerActionPending) {
                        isDrawerActionPending = true
                        try {
                            Log.d("hjhfgdfddf", "home_activity_drawer_btn_moreApps_click")
                            Controller.mFirebaseAnalytics.logEvent("home_activity_drawer_btn_moreApps_click", null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
                                )
                            )
                        } catch (e: RuntimeException) {
                            isDrawerActionPending = false
                            Toast.makeText(this, "No Link Found", Toast.LENGTH_LONG).show()
                            e.printStackTrace()
                        }
                    }
                }

                R.id.nav_privacy -> {
                    if (!isDrawerActionPending) {
                        isDrawerActionPending = true
                        try {
                            Log.d("hjhfgdfddf", "home_activity_drawer_btn_privacyPolicy_click")
                            Controller.mFirebaseAnalytics.logEvent("home_activity_drawer_btn_privacyPolicy_click", null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://privacy-policy.example/app")
                                )
                            )
                        } catch (e: RuntimeException) {
                            isDrawerActionPending = false
                            Toast.makeText(this, "No Link Found", Toast.LENGTH_LONG).show()
                            e.printStackTrace()
                        }
                    }
                }

                // The privacy options form's callback does nothing, so the guard is cleared on a
                // 700 ms timer rather than on its result.
                R.id.nav_purchased -> {
                    if (!isDrawerActionPending) {
                        isDrawerActionPending = true
                        UserMessagingPlatform.showPrivacyOptionsForm(this) { }
                        Handler(Looper.getMainLooper()).postDelayed({ isDrawerActionPending = false }, 700)
                    }
                }

                // showRatingDialog catches its own runtime failures, clears the guard and returns
                // normally, so this catch only sees failures it lets through.
                R.id.nav_rate -> {
                    if (!isDrawerActionPending) {
                        isDrawerActionPending = true
                        try {
                            showRatingDialog()
                        } catch (e: RuntimeException) {
                            isDrawerActionPending = false
                            Toast.makeText(this, "No Link Found", Toast.LENGTH_LONG).show()
                            e.printStackTrace()
                        }
                    }
                }

                R.id.nav_remove -> {
                    if (!isDrawerActionPending) {
                        isDrawerActionPending = true
                        try {
                            Log.d("hjhfgdfddf", "home_activity_drawer_btn_removeAd_click")
                            Controller.mFirebaseAnalytics.logEvent("home_activity_drawer_btn_removeAd_click", null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(this, PremiumActivity::class.java)
                        intent.putExtra("checkFlowPremium", "StartActivity")
                        // SINGLE_TOP reuses PremiumActivity if it is already on top of the task
                        // instead of stacking a second copy. The guard stays set until onResume
                        // clears it.
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }
                    drawer.closeDrawers()
                }

                R.id.nav_share -> {
                    if (!isDrawerActionPending) {
                        isDrawerActionPending = true
                        try {
                            Log.d("hjhfgdfddf", "home_activity_drawer_btn_shareApp_click")
                            Controller.mFirebaseAnalytics.logEvent("home_activity_drawer_btn_shareApp_click", null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getText(R.string.app_name))
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "Hey check out my app at: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata"
                            )
                            // The chooser lets the user pick the sharing app. If no app can take
                            // the intent, the catch clears the guard and shows a toast.
                            startActivity(Intent.createChooser(intent, "Share app via"))
                        } catch (e: RuntimeException) {
                            isDrawerActionPending = false
                            Toast.makeText(this, "No Link Found", Toast.LENGTH_LONG).show()
                            e.printStackTrace()
                        }
                    }
                }

                // Not guarded. Each tap runs a new check, and the user-requested flag makes a
                // negative result show a toast.
                R.id.nav_update -> {
                    isUpdateRequested = true
                    forceAppUpdate()
                    drawer.closeDrawers()
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        isActive = true
        return true
    }

    override fun onBackPressed() {
        // An open drawer is closed first. Otherwise the first press sets backPressedOnce for 2000 ms
        // and shows a hint, and a second press within that window finishes the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
        } else {
            if (backPressedOnce) this.finish()
            backPressedOnce = true
            Toast.makeText(this, R.string.exit_again, Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed(
                { backPressedOnce = false },
                2000
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Static state shared across instances, so the values survive activity recreation.
     */
    companion object {
        /** The companion under the name app.component.CallbackDispatcher reads. */
        @JvmField
        val companion: Companion = this
        /**
         * Set by the usedPercent observer in loadData and read by updateCounters. It is 0 until
         * the first load delivers a value.
         */
        @JvmField
        var usedPercent: Int = 0

        /**
         * Read by the nav_language item to block switching language during a transfer.
         */
        @JvmField
        var isTransferring: Boolean = false

        /** Set once the receive runs as WorkManager work; the server then stops retrying. */
        @JvmField
        var transferWorkStarted: Boolean = false

        /** While set, leaving the send/receive screens keeps their Wi-Fi Direct receiver. */
        @JvmField
        var keepConnection: Boolean = false

        /**
         * usedSpace and freeSpace show "0" until the ViewModel delivers their text through
         * loadData.
         */
        @JvmField
        var usedSpace: String = "0"

        @JvmField
        var freeSpace: String = "0"
    }
}
