/*
 * Records the outcome of the splash interstitial load on SplashScreen. Success stores the ad in
 * the static SplashScreen.interstitialAd and clears interstitialFailed. Failure sets
 * interstitialFailed and logs to analytics. Both paths set isAdLoadFinished, which
 * SplashCountDownTimer checks on every tick.
 */
package com.app.wifishare.activities

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Interstitial ad load callback for Splash screen
 *
 * @property screen SplashScreen
 */
class SplashAdLoadCallback(private val screen: SplashScreen) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        SplashScreen.interstitialFailed = false
        screen.isAdLoadFinished = true
        SplashScreen.interstitialAd = interstitialAd
        // Cancels the pending screen.splashTask once an ad is ready.
        screen.handler.removeCallbacks(screen.splashTask)
    }

    /**
     * interstitialAd is not cleared here, so an ad stored by an earlier success stays in place.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        try {
            Log.d("hjhfgdfddf", "splash_screen_inter_fail_to_load")
            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_fail_to_load", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SplashScreen.interstitialFailed = true
        screen.isAdLoadFinished = true
        Log.e("ccccaaa", "Inter Fail Load")
    }
}
