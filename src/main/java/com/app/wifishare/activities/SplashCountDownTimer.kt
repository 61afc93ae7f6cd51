/*
 * Drives splash navigation with a 10 s countdown that ticks once per second and checks
 * SplashScreen state on each tick. In roughly the first 4 s it acts once isAdLoadFinished is set:
 * it shows the stored interstitial, or moves on if there is none. After that it also waits for
 * isNativeAdDone before calling showInterstitial. onFinish is the fallback for when no tick has
 * acted.
 */
package com.app.wifishare.activities

import android.os.CountDownTimer
import android.util.Log

/**
 * Count down timer for Splash screen
 *
 * @property screen SplashScreen
 */
class SplashCountDownTimer(private val screen: SplashScreen) :
    CountDownTimer(10000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // For example, ticks at about 10000, 9000, 8000 and 7000 ms left take the else branch, and
        // ticks at 6000 ms or less take this one.
        if (millisUntilFinished <= 6000L) {
            Log.e("ccccaaaa","bbbbbbb")
            // In the last 6 s, isNativeAdDone must also be set before the ad is shown.
            if (screen.isAdLoadFinished && screen.isNativeAdDone) {
                try {
                    Log.d("hjhfgdfddf", "splash_screen_inter_not_null")
                    Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_not_null", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This branch calls showInterstitial without first checking
                // SplashScreen.interstitialAd.
                screen.showInterstitial()
            }
        }else {
            Log.e("ccccaaaa","cccccccc")
            if (screen.isAdLoadFinished) {
                if(SplashScreen.interstitialAd!=null) {
                    try {
                        Log.d("hjhfgdfddf", "splash_screen_inter_not_null")
                        Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_not_null", null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    screen.showInterstitial()
                }else{
                    try {
                        Log.d("hjhfgdfddf", "splash_screen_inter_null")
                        Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_null", null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    screen.navigateNext()
                }
            }
        }
    }

    /**
     * On expiry, the outcome depends only on whether an ad is stored. isAdLoadFinished and
     * isNativeAdDone are ignored here.
     */
    override fun onFinish() {
        if (SplashScreen.interstitialAd != null) {
            screen.showInterstitial()
        } else {
            screen.navigateNext()
        }
    }
}
