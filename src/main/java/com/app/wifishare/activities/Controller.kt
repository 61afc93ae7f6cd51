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
import core.PremiumManager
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
class Controller : l2.b_2(), Application.ActivityLifecycleCallbacks,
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
            val numMilliSecondsPerHour = 14400000L // Milliseconds in four hours
            return ad != null && dateDifference < numMilliSecondsPerHour
        }



        /**
         * At most one request is in flight, and a still-fresh ad is never replaced.
         */
        fun loadAd(context: Context) {
            if (isLoading || isAdAvailable()) {
                return
            }
            isLoading = true
            val request = AdRequest.Builder().build()
            // Premium or trial users never send an ad request.
            if(PremiumManager.getInstance().isTrialActiveOrPurchased()){
                return
            }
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
            if (appOpenAdManager.isShowing || isLoadingAd ||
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

        startKoin {
            androidContext(applicationContext)
            modules(listOf(appModule))
        }
        adFree = PremiumManager.getInstance().isTrialActiveOrPurchased()
        // Firebase is initialised before the analytics instance is requested.
        FirebaseApp.initializeApp(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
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


    companion object {
        private const val LOG_TAG: String = "AppOpenAdManager"
        var adFree: Boolean = false
        var counterB: Int = 0
        var counterC: Int = 0
        var counterD: Int = 0
        var counterE: Int = 0
        var counterF: Int = 0
        var counterG: Int = 0
        var transferSpeedText: String = "Calculating..."
        var remainingTimeText: String = "Calculating..."
        var elapsedTimeText: String = "Calculating..."
        var totalSizeText: String = "Calculating..."
        var progressText: String = "Calculating..."
        var flagM: Boolean = true
        var hotspotSsid = ""
        /**
         * While true, showAppOpenAd only prefetches instead of showing.
         */
        var isLoadingAd: Boolean = false
        lateinit var remoteConfig: RemoteConfig
        var appOpenAdEnabled: Boolean = true
        lateinit var firebaseAnalytics: FirebaseAnalytics
        lateinit var appOpenAdManager: AppOpenAdManager
        lateinit var AD_UNIT_ID: String
        var adLoadTimeMillis: Long = 0L
        var currentActivity: Activity? = null
        var sequence = 1L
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
        var lastSsid = ""
        var lastPassword = ""
        lateinit var appContext: Context

        var fileInfoMap: ConcurrentHashMap<String, FileItem> = ConcurrentHashMap()

        /**
         * Keyed by path string. The first item stored for a path is kept, and later duplicates are
         * ignored.
         */
        fun addFileInfo(fileInfo: FileItem) {
            if (!fileInfoMap.containsKey(fileInfo.path)) {
                fileInfoMap[fileInfo.path.toString()] = fileInfo
            }
        }

        /**
         * Removing a path that is not present does nothing.
         */
        fun removeFileInfo(fileInfo: FileItem) {
            if (fileInfoMap.containsKey(fileInfo.path)) {
                fileInfoMap.remove(fileInfo.path)
            }
        }

        fun containsFileInfo(fileInfo: FileItem): Boolean {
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
        l2.a_2.e(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
