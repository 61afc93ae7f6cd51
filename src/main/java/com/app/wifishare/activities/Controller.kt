package com.app.wifishare.activities

import ads.AdManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import config.RemoteConfig
import premium.PremiumManager
import core.appModule
import app.listeners.FetchConfigSettings
import app.listeners.RemoteConfigCompleteListener
import model.FileItem
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Application class that watches activity starts and the whole process coming to the foreground,
 * so it can show an app open ad over the activity in front.
 */
class Controller : androidx.multidex.MultiDexApplication(), Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    class AppOpenAdManager {

        var ad: AppOpenAd? = null
        var isLoading: Boolean = false
        var isShowing: Boolean = false

        /**
         * An ad counts as usable only if it exists and was loaded under four hours ago (4 ×
         * 3,600,000 = 14,400,000 ms). The timestamp lives in the companion, so every manager
         * shares it.
         */
        fun isAdAvailable(): Boolean {
            val dateDifference = Date().time - adLoadTimeMillis
            val fourHoursInMillis = 14400000L // Milliseconds in four hours
            return ad != null && dateDifference < fourHoursInMillis
        }



        /**
         * At most one request is in flight, and a still-fresh ad is never replaced.
         */
        fun loadAd(context: Context) {
            if (isLoading || isAdAvailable()) {
                return
            }
            val request = AdRequest.Builder().build()
            // Premium or trial users never send an ad request (and leave no load in flight).
            if(PremiumManager.getInstance().isTrialActiveOrPurchased()){
                return
            }
            isLoading = true
            AppOpenAd.load(
                context,
                AD_UNIT_ID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        Log.d(LOG_TAG, "Ad was loaded.")
                        // The qualifier is needed because the callback parameter shadows the ad
                        // property.
                        this@AppOpenAdManager.ad = ad
                        isLoading = false
                        // Starts the four-hour freshness window.
                        adLoadTimeMillis = Date().time
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Handle the error.
                        Log.d(LOG_TAG, loadAdError.message)
                        // Clearing the flag lets the next loadAd call retry.
                        isLoading = false;
                    }
                })
        }
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private class LoadListener : OnShowAdCompleteListener {
        override fun onShowAdComplete() {
        }
    }

    /**
     * showAd is false only for LoadingActivity.
     */
    private fun showAppOpenAd(activity: Activity, showAd: Boolean){
        if(!showAd){
            return
        }
        if(showAd && !PremiumManager.getInstance().isTrialActiveOrPurchased()){
            Log.d("AppOpenAdManager", "Ad True")
            // Its completion callback does nothing.
            val loadListener: LoadListener = LoadListener()
            // Skip while an ad is showing or loading, or on screens that must not be covered.
            if (appOpenAdManager.isShowing || isInterstitialShowing ||
                currentActivity!!.javaClass.simpleName.equals("AdActivity") ||
                currentActivity!!.javaClass.simpleName.equals("SplashScreen") ||
                currentActivity!!.javaClass.simpleName.equals("HotSpotActivity")
            ) {
                // Instead of showing now, this prefetches so a later foreground event has an ad
                // ready.
                Log.d("AppOpenAdManager", "The app open ad is already showing.")
                // Preload an ad for a later opportunity.
                appOpenAdManager.loadAd(activity)
                return
            }

            // If the app open ad is not available yet, load one instead.
            if (!appOpenAdManager.isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
                appOpenAdManager.loadAd(activity)
                return
            }

            // Show the ad.
            if (appOpenAdManager.ad != null) {
                appOpenAdManager.ad!!.setFullScreenContentCallback(
                    AppOpenAdCallback(
                        appOpenAdManager,
                        loadListener,
                        activity
                    )
                )
            }
            // Set before show() so the ad's own activity start does not replace currentActivity,
            // and a second foreground event does not show another ad.
            appOpenAdManager.isShowing = true
            appOpenAdManager.ad?.show(activity)
        }
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d("AppOpenAdManager", "Ad onStart")
        // show the app open ad.
        try {
            // Runs each time the process returns to the foreground. If no activity has started
            // yet, the !! throws and the catch skips the ad. No ad is shown over LoadingActivity.
            showAppOpenAd(currentActivity!!, !currentActivity!!.javaClass.simpleName.equals("LoadingActivity"))
        } catch (e: Exception) {
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            // While an ad is on screen, currentActivity keeps pointing at the app's own screen
            // rather than the ad's activity.
            if (!appOpenAdManager.isShowing) {
                currentActivity = activity
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set before any loadAd call, because AD_UNIT_ID is lateinit.
        AD_UNIT_ID = resources.getString(R.string.app_open_ad)

        // Robolectric makes a new Application for each test in one process: Koin's global
        // context must not carry over (a no-op on a device, where onCreate runs once).
        org.koin.core.context.stopKoin()
        startKoin {
            androidContext(applicationContext)
            modules(listOf(appModule))
        }
        adFree = PremiumManager.getInstance().isTrialActiveOrPurchased()
        // Firebase is initialised before the analytics instance is requested.
        FirebaseApp.initializeApp(this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        fileInfoMap = ConcurrentHashMap()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appContext = applicationContext
        initiateRemoteConfigListener()
    }



    private fun initiateRemoteConfigListener() {
            val adManager = AdManager.getInstance()
            try {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                // If registration throws, it is swallowed and remote config is never fetched from
                // here.
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    object : ConnectivityManager.NetworkCallback() {
                        // Config is fetched on every network that becomes available. If no
                        // FirebaseApp exists for this context, one is created first.
                        override fun onAvailable(network: Network) {
                            val configs = FirebaseApp.getApps(applicationContext)
                            if (configs.isEmpty()) {
                                FirebaseApp.initializeApp(applicationContext)
                                fetchRemoteConfig(this@Controller)
                            } else {
                                fetchRemoteConfig(this@Controller)
                            }
                        }
                        override fun onLost(network: Network) {
                            // Network lost, do nothing
                        }
                    }
                )
            } catch (e: Exception) {
            }

    }


    /** The selected-files registry (the companion's fileInfoMap), as Java callers name its type. */
    interface FileInfoRegistry {
        fun addFileInfo(fileInfo: FileItem)
        fun removeFileInfo(fileInfo: FileItem)
        fun containsFileInfo(fileInfo: FileItem): Boolean
    }

    companion object : FileInfoRegistry {
        private const val LOG_TAG: String = "AppOpenAdManager"
        @JvmField
        var adFree: Boolean = false
        @JvmField
        var receivedFileCount: Int = 0
        @JvmField
        var counterC: Int = 0
        @JvmField
        var counterD: Int = 0
        @JvmField
        var counterE: Int = 0
        @JvmField
        var counterF: Int = 0
        @JvmField
        var counterG: Int = 0
        var imagesSizeText: String = "Calculating..."
        var videoSizeText: String = "Calculating..."
        var audioSizeText: String = "Calculating..."
        var appsSizeText: String = "Calculating..."
        var documentsSizeText: String = "Calculating..."
        var flagM: Boolean = true
        @JvmField
        var hostAddress = ""
        /**
         * While true, showAppOpenAd only prefetches instead of showing.
         */
        @JvmField
        var isInterstitialShowing: Boolean = false
        @JvmField
        var remoteConfig: RemoteConfig = RemoteConfig()
        /** The in-app interstitial switch (remote key Show_inter_inside). */
        @JvmField
        var interstitialEnabled: Boolean = true
        lateinit var mFirebaseAnalytics: FirebaseAnalytics
        lateinit var appOpenAdManager: AppOpenAdManager
        lateinit var AD_UNIT_ID: String
        var adLoadTimeMillis: Long = 0L
        var currentActivity: Activity? = null
        @JvmField
        var homeNativeReloadControl = 1L
        var flagJ: Boolean = false
        var flagK: Boolean = false
        var flagL: Boolean = false
        var flagM2: Boolean = false
        var flagN: Boolean = false
        var flagO: Boolean = false
        var flagP: Boolean = false
        var flagQ: Boolean = false
        var flagR: Boolean = false
        var flagS: Boolean = false
        var flagT: Boolean = false
        var flagU: Boolean = false
        var flagV: Boolean = false
        var flagW: Boolean = false

        // Remote-config flags, set by RemoteConfigCompleteListener from the keys of the same
        // names; false until a fetch brings values.
        @JvmField var splashIap: Boolean = false
        @JvmField var iapFromSecondSession: Boolean = false
        @JvmField var showOnboardingFreeTrial: Boolean = false
        @JvmField var showFilesFreeTrial: Boolean = false
        @JvmField var reloadPermissionNativeNew: Boolean = false
        @JvmField var reviewScreenHome: Boolean = false
        @JvmField var chooseFilesIap: Boolean = false
        @JvmField var laterButton: Boolean = false
        @JvmField var languageNativeControl: Boolean = false
        @JvmField var onboardingInterCheck: Boolean = false
        @JvmField var permissionNativeControl: Boolean = false
        @JvmField var sendFileNativeControl: Boolean = false
        @JvmField var immediateUpdate: Boolean = false
        @JvmField var interDirection2: Boolean = false
        /** Native ad placed above the content (AdChoices corner and template choice follow it). */
        @JvmField var showTopNative: Boolean = false

        // The same flags under the names the screens read them by.
        val showPremiumOnSplash: Boolean get() = splashIap
        val showPremiumAfterPermission: Boolean get() = iapFromSecondSession
        val showInterstitial: Boolean get() = onboardingInterCheck
        val hideLaterButton: Boolean get() = laterButton
        val reloadNativeOnResume: Boolean get() = reloadPermissionNativeNew
        val forceUpdate: Boolean get() = immediateUpdate
        val ratingDialogEnabled: Boolean get() = reviewScreenHome
        val nativeAdOnTop: Boolean get() = showTopNative
        val adsEnabled: Boolean get() = !adFree
        val nativeAdDisabled: Boolean get() = adFree
        // File chooser: Next goes to the premium screen first (Choosefiles_IAP); back skips the
        // interstitial when backAdDisabled is set.
        val premiumGateEnabled: Boolean get() = chooseFilesIap
        var backAdDisabled: Boolean = false
        /** Makes the Play in-app update manager the home screen uses (a test may hand in the library's fake). */
        @JvmField
        var appUpdateManagerFactory: (Context) -> com.google.android.play.core.appupdate.AppUpdateManager =
            { com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(it) }
        /** Makes the Play in-app review manager the rating prompt uses (a test may hand in the library's fake). */
        @JvmField
        var reviewManagerFactory: (Context) -> com.google.android.play.core.review.ReviewManager =
            { com.google.android.play.core.review.ReviewManagerFactory.create(it) }
        @JvmField
        var iapDesignSplash = ""
        @JvmField
        var iapDesignChooseFiles = ""
        lateinit var appContext: Context

        @JvmField
        var fileInfoMap: ConcurrentHashMap<String, FileItem> = ConcurrentHashMap()

        /** The companion itself, as the Java callers reach the selected-files registry. */
        @JvmField
        val fileInfoRegistry: Companion = this

        // Send/receive: the receive counts each category of stored file.
        @JvmField
        var imageCount: Int = 0
        @JvmField
        var apkCount: Int = 0
        @JvmField
        var videoCount: Int = 0
        @JvmField
        var audioCount: Int = 0
        @JvmField
        var documentCount: Int = 0

        fun updateHostAddress(address: String) {
            hostAddress = address
        }

        // Home screen (StartActivity): the tab counts shown on the tab bar, the interstitial
        // state, and the send/receive choice read by the selection screen.
        var firstCountText: String = "0"
        var secondCountText: String = "0"
        var thirdCountText: String = "0"
        var fourthCountText: String = "0"
        var fifthCountText: String = "0"
        var isAdShowing: Boolean = false
        @JvmField
        var isSendFlow: Boolean = false

        // Phone clone: the clone flow mark.
        @JvmField
        var phoneCloneFlow: Boolean = false
        @JvmName("adFreeState")
        fun getAdFree(): Boolean = adFree

        /**
         * Keyed by path string. The first item stored for a path is kept, and later duplicates are
         * ignored.
         */
        override fun addFileInfo(fileInfo: FileItem) {
            if (!fileInfoMap.containsKey(fileInfo.path)) {
                fileInfoMap[fileInfo.path.toString()] = fileInfo
            }
        }

        /**
         * Removing a path that is not present does nothing.
         */
        override fun removeFileInfo(fileInfo: FileItem) {
            if (fileInfoMap.containsKey(fileInfo.path)) {
                fileInfoMap.remove(fileInfo.path)
            }
        }

        override fun containsFileInfo(fileInfo: FileItem): Boolean {
            return fileInfoMap.containsKey(fileInfo.path)
        }

        /**
         * Settings are filled in by FetchConfigSettings. The fetched values are activated, and the
         * result goes to RemoteConfigCompleteListener.
         */
        private fun fetchRemoteConfig(controller: Controller) {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FetchConfigSettings(controller)
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            configSettings.invoke(settingsBuilder)
            val firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings = settingsBuilder.build()

            firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)

            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener(firebaseRemoteConfig,controller))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        androidx.multidex.MultiDex.install(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
