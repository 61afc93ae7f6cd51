/*
 * Holds at most one preloaded interstitial in a companion field shared by every screen, while a
 * single AdManager instance tracks whether a load is in flight. prepare, show and onAdTaken all
 * end in loadInterstitialAd, which fills the cache asynchronously. show empties the cache before
 * showing, so the same ad cannot be shown twice. Every path is skipped once Controller.adFree is
 * set.
 */
package ads

import android.util.Log
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Shared in-app interstitial cache. One ad is preloaded and held in the companion, so any screen
 * can show it before a screen change; a screen that takes the ad clears the cache.
 */
class AdManager private constructor() {

    /**
     * The flag is per instance, but the private constructor is called only by AdManagerHolder, so
     * there is one flag app-wide.
     */
    private var isLoading = false

    /** Requests an interstitial when none is cached, none is in flight and ads are not removed. */
    fun loadInterstitialAd() {
        if (isLoading || interstitialAd != null || Controller.adFree) return
        isLoading = true
        val context = Controller.appContext
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_id), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The flag is cleared in both callbacks, so a failed load leaves the next call
                    // free to retry.
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    Log.d("AdManager", loadAdError.message)
                }
            })
    }

    fun load() = loadInterstitialAd()

    object AdManagerHolder {
        // The instance is created when AdManagerHolder is first accessed, normally through
        // getInstance.
        val instance: AdManager = AdManager()
    }

    companion object {
        /** The cached interstitial, null until one loads (the ad stand-in never fills). */
        var interstitialAd: InterstitialAd? = null

        /** The same cache under the name the file chooser uses. */
        var cachedInterstitialAd: InterstitialAd?
            get() = interstitialAd
            set(value) {
                interstitialAd = value
            }

        /** Set by prepare(): whether the held ad may be shown now. */
        var mayShowAd: Boolean = false

        /** Ads may be shown only to users who have not removed them. */
        val canShowAd: Boolean
            get() = !Controller.adFree

        fun getInstance(): AdManager = AdManagerHolder.instance

        /** Preloads an ad for the next screen change and records whether one may be shown. */
        fun prepare() {
            mayShowAd = canShowAd
            getInstance().loadInterstitialAd()
        }

        /** Shows the held ad over the screen in front, or preloads one when none is held. */
        fun show() {
            val ad = interstitialAd
            val activity = Controller.currentActivity
            if (ad != null && canShowAd && activity != null) {
                // The cache is cleared before show, so a second call while this ad is up requests
                // a new one instead of reusing it.
                interstitialAd = null
                ad.show(activity)
            } else {
                // When nothing is shown, the call still preloads, and the isLoading guard means
                // repeated calls start at most one request.
                getInstance().loadInterstitialAd()
            }
        }

        /** A screen took the held ad: the cache is cleared and the next one requested. */
        fun onAdTaken() {
            interstitialAd = null
            getInstance().loadInterstitialAd()
        }
    }
}
