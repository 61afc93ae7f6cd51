/*
 * Shows the splash screen and decides which screen comes next. onCreate checks each required child
 * of the layout and builds the view binding. It then starts a billing connection on an IO
 * coroutine and, about a second later, requests consent on the main thread. loadAds starts the
 * countdown timer and, once per instance and only for non-premium users, requests a splash
 * interstitial and a native ad into the binding's containers. showInterstitial either shows the
 * loaded interstitial through posted SplashRunnable tasks or falls through to navigateNext.
 * navigateNext picks among the language, premium, start and permission screens. The lifecycle
 * callbacks keep isActive current, and it gates navigation; the static interstitialAd is shared by
 * every instance.
 */
package com.app.wifishare.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdManager
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.app.smartswitchmobile.transfermydata.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import databinding.LoadingAdLayoutBinding
import app.binding.ShimmerLayoutBinding
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.component.CallbackDispatcher
import app.listeners.ConsentFormDismissListener
import app.listeners.SplashNativeAdLoadedListener
import app.listeners.SplashAdListener
import app.listeners.SplashRunnable
import premium.PremiumManager
import connection.ClientConnection
import connection.ServerConnection
import utils.AppPreferences
import app.premium.BillingHelper
import app.premium.PurchaseConfig
import app.premium.ShareHelper
import utils.StartupHelper
import views.ViewFinder

/**
 * Instance state lives here, but the loaded interstitial and the price labels sit in the
 * companion, so they outlive any one splash activity.
 */
class SplashScreen : AppCompatActivity() {

    /**
     * Per-instance guard read by loadAds: getAndSet(true) returns the old value atomically, so
     * only the first call on an instance gets past it.
     */
    private var initialized = AtomicBoolean(false)

    private val tag: String = "SplashScreen"

    /** The consent log tag, as ConsentFormDismissListener reads it. */
    @JvmField
    val consentFormTag: String = "ConsentFormasdf"

    /**
     * Assigned only in loadAds; a read before that throws, which is why onPause wraps cancel in a
     * try and onResume checks isInitialized first.
     */
    lateinit var timer: CountDownTimer
    /**
     * The no-argument Handler binds to the looper of the thread running onCreate, which is the
     * main thread for an activity.
     */
    lateinit var handler: Handler
    /**
     * Assigned only when every required child view was found in onCreate; loadAds and
     * showInterstitial read it, so they need onCreate to have finished.
     */
    lateinit var binding: ShimmerLayoutBinding

    private var language = ""
    private lateinit var sharedPreference: SharedPreferences
    /**
     * onResume resets it to false on every resume.
     */
    var isAdLoadFinished = false
    /**
     * Set to true when the ad area is hidden because Controller.adFree is set; onResume resets it
     * to false.
     */
    @JvmField
    var isNativeAdDone = false
    /** The splash task that a loaded interstitial cancels (SplashAdLoadCallback); none is posted yet. */
    val splashTask: Runnable = Runnable { }
    /**
     * True from onStart or onResume until onPause or onStop; showInterstitial navigates on its own
     * only while this is true.
     */
    var isActive: Boolean = false


    /**
     * Created first thing in onCreate, before super.onCreate, because it supplies the dark-mode
     * flag read there.
     */
    private lateinit var preference: AppPreferences


    /**
     * Starts the countdown, then on the first call per instance loads ads when the user is not
     * premium and initializes Firebase. A premium user gets only the timer and Firebase; every
     * later call only restarts the timer.
     */
    fun loadAds() {


        // A fresh timer is built and started on every call, before the once-only guard, so
        // repeated calls still restart the countdown.
        timer = SplashCountDownTimer(this)
        timer.start()

        // On a second call the old value is already true, so the ad requests and the Firebase
        // setup below are skipped as well.
        if (initialized.getAndSet(true)) return

        // Every ad-related step, including the native container setup, is inside this check;
        // premium users never see the shimmer or the card.
        if (!PremiumManager.getState().isPremium()) {

            Controller.appOpenAdManager = Controller.AppOpenAdManager()
            MobileAds.initialize(this)
            // A still-loaded interstitial from an earlier splash, held in the companion, is reused
            // rather than requested again.
            if (interstitialAd == null && !PremiumManager.getState().isPremium()) {

                val interstitialId= resources.getString(R.string.interstitial_id_spalsh)

                val request = AdRequest.Builder().build()
                InterstitialAd.load(this, interstitialId,
                    request, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            // The ad is stored in the companion before SplashAdLoadCallback runs,
                            // so showInterstitial can see it if that callback triggers a show.
                            interstitialAd = ad
                            SplashAdLoadCallback(this@SplashScreen).onAdLoaded(ad)
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Clearing the shared field makes showInterstitial take its no-ad
                            // branch and go straight to navigateNext.
                            interstitialAd = null
                            // The countdown goes on at its next tick instead of waiting out its whole time.
                            SplashAdLoadCallback(this@SplashScreen).onAdFailedToLoad(adError)
                        }
                    })
            }
            else
            {
                // On this branch only the non-null check on AdManager.Companion runs; no ad is
                // requested here.
                Objects.requireNonNull(AdManager.Companion)
            }

            binding.cardShowHide.visibility=View.VISIBLE

            binding.shimmerViewContainer.showShimmer(true)
            binding.shimmerViewContainer.startShimmer()

            // A mutable holder passed to SplashNativeAdLoadedListener, so the listener can keep a
            // reference to the loaded native ad beyond this call.
            val nativeAdHolder = Ref.ObjectRef<Any>()


            // These four views are passed to both native listeners, so either the load or the
            // failure path can show or hide the same containers.
            val nativeLayout = binding.layout12
            val adsContainer = binding.adsContainer
            val adsContainerLayout = binding.adsContainerLayout
            val layoutAd = binding.adTemplate

            // When adFree is set, the whole ad area is hidden and isNativeAdDone is set; otherwise
            // every container is shown before the native request so the ad has somewhere to
            // render.
            if(!Controller.adFree) {

                binding.shimmerViewContainer.startShimmer()
                binding.shimmerViewContainer.showShimmer(true)
                nativeLayout.visibility=View.VISIBLE
                layoutAd.visibility=View.VISIBLE
                adsContainer.visibility=View.VISIBLE
                adsContainerLayout.visibility=View.VISIBLE

                // The native ad unit id comes from string resources, like the interstitial id.
                val adaptive_native_id_splash = resources.getString(R.string.adaptive_native_id_splash)

                // The same activity and views go to the loaded-ad listener and the ad listener;
                // the options request custom mute-this-ad and place the AdChoices icon at the top
                // left.
                val adLoader: AdLoader =
                    AdLoader.Builder(this, adaptive_native_id_splash)
                        .forNativeAd(
                            SplashNativeAdLoadedListener(
                                nativeAdHolder, layoutAd, this, nativeLayout, adsContainer, adsContainerLayout
                            )
                        )
                        .withAdListener(
                            SplashAdListener(this, nativeLayout, adsContainer, adsContainerLayout, layoutAd)
                        )
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                                .build()
                        )
                        .build()



                // The request is asynchronous; the shimmer keeps running until one of the two
                // listeners acts on the containers.
                adLoader.loadAd(AdRequest.Builder().build())

            }else {

                binding.cardShowHide.visibility=View.GONE
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.hideShimmer()
                nativeLayout.visibility=View.GONE
                adsContainer.visibility=View.GONE
                isNativeAdDone = true
                adsContainerLayout.visibility=View.GONE
                layoutAd.visibility=View.GONE


            }
        }


        // This runs once per instance, after the ad block, for premium and non-premium users
        // alike; a failure is only printed, so the splash carries on.
        try {
            com.google.firebase.FirebaseApp.initializeApp(applicationContext)
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Chooses and starts the next screen, then finishes the splash. Order: first run without the
     * reward flag goes to LanguageActivity, then non-premium with showPremiumOnSplash goes to
     * PremiumActivity_secondFlow, otherwise storage access picks StartActivity or
     * PermissionActivity.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun navigateNext()
    {

        // The four inits share one try, so if an earlier one throws, the later ones in this block
        // are skipped; for example, a throw in PurchaseConfig.init leaves ShareHelper and
        // StartupHelper uninitialized.
        try {
            BillingHelper.init(this);
            PurchaseConfig.init(this);
            ShareHelper.init(this);
            StartupHelper.init(this);
        } catch (e: Exception) {
            e.printStackTrace();
        }
        try {
            // The flag defaults to false, so a first run, or any run where it was never written,
            // always goes to LanguageActivity.
            val rewardstatus = getSharedPreferences("PREFERENCE_NAME", MODE_PRIVATE).getBoolean(
                "rewarded_ad1",
                false
            )
            Log.e("cccadassadasdsdsdsa", "======= " + rewardstatus + "=======")
            if (!rewardstatus) {
                val intent = Intent(this, LanguageActivity::class.java)
                // Tells LanguageActivity it was opened from the splash rather than from another
                // flow.
                intent.putExtra("flowCheck","splash")
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
                // Returning right after finish keeps the later branches from starting a second
                // activity.
                return
            }
            val elseee =
                PremiumManager.getState().isPremium()
            Log.e("cccadassadasdsdsdsa", "elseeeeeeeeee " + elseee+"======="+Controller.showPremiumOnSplash)
            // Reached only when the reward flag is true; both conditions must hold, so a premium
            // user or an off switch falls through to the permission check.
            if (!PremiumManager.getState().isPremium() && Controller.showPremiumOnSplash) {
                Log.e("cccadassadasdsdsdsa", "elseeeeeeeeee   ifffffffffffffffffff")
                val intent = Intent(this,  PremiumActivity_secondFlow::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
                return
            }

            // On Android 11 (API 30) and above, only all-files access counts. Below it, both read
            // and write storage permissions must be granted; with only read granted, for example,
            // hasPermission stays false.
            var hasPermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hasPermission = Environment.isExternalStorageManager()
            } else {
                val readPermission =
                    androidx.core.content.ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )

                val writePermission =
                    androidx.core.content.ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                hasPermission = readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
            }
            if (hasPermission) {
                try {
                    // Analytics failures are caught so that logging can never block the navigation
                    // that follows.
                    Log.d("hjhfgdfddf", "splash_screen_permission_allowed")
                    Controller.mFirebaseAnalytics.logEvent("splash_screen_permission_allowed",null);
                }catch (e: Exception)
                {
                    e.printStackTrace()
                }
                // SINGLE_TOP avoids stacking a second StartActivity if one is already on top.
                val i = Intent(this, StartActivity::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(i)
                finish()
            } else {
                try {
                    Log.d("hjhfgdfddf", "splash_screen_permission_not_allowed")
                    Controller.mFirebaseAnalytics.logEvent("splash_screen_permission_not_allowed",null);
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                }

                // Unlike the other targets, this intent carries no flags.
                val i = Intent(this, PermissionActivity::class.java)
                startActivity(i)
                finish()
            }
        }catch(e: RuntimeException) {
            e.printStackTrace()
            return;
        }
    }

    /**
     * Cancels the countdown first so it cannot also fire. With a loaded ad, it shows the loading
     * overlay and posts SplashRunnable mode 0 after 1500 ms, attaching the full-screen callbacks
     * meanwhile. Without one, it calls navigateNext, but only while the activity is active.
     */
    fun showInterstitial() {
        try {
            Log.e("ccccaaaa", "aaaaaaaaaaa")
            timer.cancel()
            if (interstitialAd != null) {
                binding.loadingAdlayout.root.visibility=View.VISIBLE
                // The delay gives the loading overlay 1.5 seconds on screen; the callback object
                // below is attached in the same call, right after posting.
                Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 0), 1500)

                interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        try {
                            Log.d("hjhfgdfddf", "splash_screen_inter_ad_click")
                            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_ad_click",null);
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }

                    // Clears the shared ad and the interstitial flag before posting SplashRunnable
                    // mode 1, so whatever runs next sees no pending ad.
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        Controller.isInterstitialShowing = false
                        try {
                            Log.d("hjhfgdfddf", "splash_screen_inter_dismiss")
                            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_dismiss",null);
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        // Posted through the main looper with a 1 ms delay rather than run inline
                        // inside the ad SDK callback.
                        Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this@SplashScreen, 1), 1)
                        Log.e(tag, "Ad was dismissed.")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        // The failed ad is dropped, so the next splash loads a fresh one.
                        interstitialAd = null
                        // Navigation happens directly here, before the failure is logged, instead
                        // of through a posted SplashRunnable as on dismissal.
                        navigateNext()
                        try {
                            Log.d("hjhfgdfddf", "splash_screen_inter_fail_to_show")
                            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_fail_to_show",null);
                        }catch (e: Exception){
                            e.printStackTrace()
                        }

                        Controller.isInterstitialShowing = false
                        Log.e(tag, "Ad was Failed To Show.")
                    }

                    // Only records the showing; navigation waits for dismissal or a show failure.
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()

                        try {
                            Log.d("hjhfgdfddf", "splash_screen_inter_show")
                            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_show",null);
                        }catch (e: Exception){
                            e.printStackTrace()
                        }


                        // Companion flag, so it stays true for later splash instances in the same
                        // process.
                        interstitialShown = true

                        Log.e(tag, "Ad showed fullscreen content.")
                    }
                }

            } else {
                Log.e(tag, "No Interstitial Ad Show")
                // While paused or stopped, nothing is started here.
                if (isActive) {
                    navigateNext()
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Log.e(tag, "Exception" + e.message)
        }
    }


    /**
     * Builds the screen and starts the billing and consent chain. Night mode is set before
     * super.onCreate so the activity is created in the chosen mode. If any required child view is
     * missing, it throws instead of showing a partial layout.
     */
    override fun onCreate(saved: Bundle?) {

        preference = AppPreferences(this)
        try {
            Log.d("hjhfgdfddf", "splash_screen")
            Controller.mFirebaseAnalytics.logEvent("splash_screen",null);
        }catch (e: Exception){
            e.printStackTrace()
        }

        // The flag defaults to false, so without a stored value the app uses light mode.
        if (preference.sharedPreferences.getBoolean("isDarkMode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        super.onCreate(saved)
        handler = Handler()
        // Inflated without a parent and not attached, so the root can be set as the content view
        // after the checks below.
        val view = layoutInflater.inflate(R.layout.activity_splash_screen1, null, false)
        // Each required child is looked up in turn; the first missing one is reported below
        var missingId = R.id.adTemplate
        val adTemplate = ViewFinder.findView(view, R.id.adTemplate) as TemplateView?
        if (adTemplate != null) {
            missingId = R.id.adsContainer
            val adsContainer = ViewFinder.findView(view, R.id.adsContainer) as LinearLayout?
            if (adsContainer != null) {
                missingId = R.id.adsContainerLayout
                val adsContainerLayout = ViewFinder.findView(view, R.id.adsContainerLayout) as RelativeLayout?
                if (adsContainerLayout != null) {
                    missingId = R.id.animation_view
                    // This view and progressBar1 are only checked for presence; neither goes into
                    // the binding.
                    if ((ViewFinder.findView(view, R.id.animation_view) as LottieAnimationView?) != null) {
                        missingId = R.id.cardShowHide
                        val cardShowHide = ViewFinder.findView(view, R.id.cardShowHide) as CardView?
                        if (cardShowHide != null) {
                            missingId = R.id.frameLayout
                            val frameLayout = ViewFinder.findView(view, R.id.frameLayout) as FrameLayout?
                            if (frameLayout != null) {
                                missingId = R.id.illustration
                                val illustration = ViewFinder.findView(view, R.id.illustration) as ImageView?
                                if (illustration != null) {
                                    missingId = R.id.layout12
                                    val layout12 = ViewFinder.findView(view, R.id.layout12) as TemplateView?
                                    if (layout12 != null) {
                                        missingId = R.id.linearLayout21
                                        val linearLayout21 = ViewFinder.findView(view, R.id.linearLayout21) as LinearLayout?
                                        if (linearLayout21 != null) {
                                            missingId = R.id.loading_adlayout
                                            val loadingView = ViewFinder.findView(view, R.id.loading_adlayout)
                                            if (loadingView != null) {
                                                // The loading overlay gets its own nested binding,
                                                // and its root must be a ConstraintLayout, as the
                                                // cast requires.
                                                val loadingAdlayout = LoadingAdLayoutBinding(loadingView as ConstraintLayout)
                                                missingId = R.id.progressBar1
                                                if ((ViewFinder.findView(view, R.id.progressBar1) as ProgressBar?) != null) {
                                                    missingId = R.id.shimmer_view_container
                                                    val shimmerViewContainer = ViewFinder.findView(view, R.id.shimmer_view_container) as ShimmerFrameLayout?
                                                    if (shimmerViewContainer != null) {
                                                        missingId = R.id.tvStart1
                                                        val tvStart1 = ViewFinder.findView(view, R.id.tvStart1) as TextView?
                                                        if (tvStart1 != null) {
                                                            // The root is cast to ConstraintLayout; the binding
                                                            // holds only the children found above, and
                                                            // showInterstitial later toggles its
                                                            // loadingAdlayout.
                                                            binding = ShimmerLayoutBinding(
                                                                view as ConstraintLayout, adTemplate, adsContainer,
                                                                adsContainerLayout, cardShowHide, frameLayout,
                                                                illustration, layout12, linearLayout21,
                                                                loadingAdlayout, shimmerViewContainer, tvStart1
                                                            )
                                                            setContentView(binding.root)
                                                            // startConnection only begins an asynchronous
                                                            // handshake, so this block ends as soon as it
                                                            // returns. The completion handler therefore fires
                                                            // without waiting for billing setup, and the consent
                                                            // step runs about 1000 ms after the connection
                                                            // attempt starts, whether or not it has succeeded.
                                                            CoroutineScope(Dispatchers.IO).launch {
                                                                // A mutable flag handed to BillingSetupListener so
                                                                // it can record a purchase result outside this
                                                                // coroutine.
                                                                val purchased = Ref.BooleanRef()
                                                                // The purchase-update listener ignores every update;
                                                                // purchase state can reach this code only through
                                                                // BillingSetupListener.
                                                                val billingClient = BillingClient.newBuilder(this@SplashScreen)
                                                                    .enablePendingPurchases()
                                                                    .setListener { _, _ -> }
                                                                    .build()
                                                                billingClient.startConnection(
                                                                    BillingSetupListener(billingClient, purchased)
                                                                )
                                                            }.invokeOnCompletion {
                                                                // invokeOnCompletion may run on a background thread,
                                                                // so the consent step is posted to the main looper.
                                                                // The consent form's dismissal, or a failed request,
                                                                // loads the ads, which touch views.
                                                                Handler(Looper.getMainLooper()).postDelayed({
                                                                    // Both consent callbacks are given this activity: on
                                                                    // success the form is loaded and shown only if
                                                                    // required, and a failure goes to CallbackDispatcher
                                                                    // mode 0.
                                                                    val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                                                                    consentInformation.requestConsentInfoUpdate(
                                                                        this, ConsentRequestParameters.Builder().build(), {
                                                                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                                                                this, ConsentFormDismissListener(consentInformation, this)
                                                                            )
                                                                        }, CallbackDispatcher(this, 0)
                                                                    )
                                                                }, 1000)
                                                            }
                                                            // The successful path returns here, so the throw
                                                            // below is reached only when some lookup returned
                                                            // null.
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first id whose lookup failed; getResourceName turns it into a full
        // name in the form package:id/tvStart1.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }



    /**
     * Clearing the flag keeps any late ad callback from navigating through showInterstitial's
     * no-ad branch.
     */
    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    /**
     * cancel may throw if the timer was never created, since loadAds has not run yet, so the
     * exception is ignored.
     */
    override fun onPause() {
        super.onPause()
        isActive = false
        try {
            timer.cancel()
        }catch (_: Exception)
        {

        }
    }

    /**
     * Resets the activity flags and the ad-progress flags, restarts the countdown if one exists,
     * and applies the stored language. It then closes any open transfer sockets, so returning to
     * the splash ends an earlier connection.
     */
    override fun onResume() {
        super.onResume()
        isActive = true
        Companion.isResumed = true
        isAdLoadFinished = false
        isNativeAdDone = false
        // The countdown that onPause cancelled runs again, from its full time.
        if (::timer.isInitialized) { timer.cancel(); timer.start() }
        // The language code defaults to en when none was stored.
        sharedPreference = getSharedPreferences("setLanguage", MODE_PRIVATE)
        sharedPreference.edit()
        language = sharedPreference.getString("language", "en").toString()
        Log.e("checkLanguage", "$language")
        // A stored code in resource-qualifier style such as pt-rBR becomes pt-BR, the tag form
        // that forLanguageTag parses.
        val myLocale = Locale.forLanguageTag(language.replace("-r", "-"))
        val res = resources
        val conf = res.configuration
        conf.setLocale(myLocale)
        // This updates only this activity's Resources in place; strings are resolved in the new
        // locale from here on.
        res.updateConfiguration(conf, res.displayMetrics)

        try {
            // A server socket that was never opened or is already closed throws here, and that
            // exception is ignored on purpose.
            ServerConnection.serverSocket.close()
        } catch (e: Exception) {
        }

        try {
            // With no client socket, the !! throws, and the catch swallows that too, so onResume
            // always completes.
            ClientConnection.socket!!.close()
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        isActive = true
    }


    override fun onStop() {
        super.onStop()
        isActive = false
    }


    /**
     * Process-wide state shared by every SplashScreen and read by the premium screens and
     * listeners.
     */
    companion object {
        /** The companion under the name CallbackDispatcher and androidx.activity.TaskByKind read. */
        @JvmField
        val companion: Companion = this

        /**
         * Starts as true and is set to true again on each resume; no code shown here sets it to
         * false.
         */
        @JvmField
        var isResumed = true
        /**
         * lateinit, so a read before some code assigns it throws.
         */
        lateinit var activity: AppCompatActivity

        /** The screen in front, as the receive names it: the one Controller keeps. */
        val currentActivity: Activity
            get() = Controller.currentActivity!!
        /**
         * These fields are process-wide and shared by every SplashScreen instance. interstitialShown
         * is set once the interstitial is displayed.
         */
        @JvmField
        var interstitialAd: InterstitialAd? = null
        /**
         * Set in onAdShowedFullScreenContent and never reset here, so it stays true for the rest
         * of the process once any splash interstitial has shown.
         */
        var interstitialShown = false
        /** The last splash interstitial request failed. */
        var interstitialFailed = false
        @JvmField
        var plainWeekPrice: String = ""
        @JvmField
        var trialDebugWeekPrice: String = ""
        @JvmField
        var trialWeekPrice: String = ""
        @JvmField
        var countsLoaded = false
        @JvmField
        var homeNativeImpressions = 0
        @JvmField
        var weekPrice: String = ""

        // Price labels of the premium screens, set when billing hands on the product details:
        // PremiumActivity shows plainWeekPrice, PremiumActivitySendFile weekPrice,
        // PremiumActivity_secondFlow trialWeekPrice and PremiumActivitySplash trialDebugWeekPrice.
        fun showPlainWeek(text: String) { plainWeekPrice = text }
        fun showWeek(text: String) { weekPrice = text }
        fun showTrialWeek(text: String) { trialWeekPrice = text }
        fun showTrialDebugWeek(text: String) { trialDebugWeekPrice = text }


        init {
            // The drawn value is discarded
            (1..7).random()
        }


    }


}
