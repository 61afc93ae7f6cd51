/*
 * Handles the full-screen interstitial shown from LanguageActivity and logs a Firebase Analytics
 * event for a click, a show, a dismissal and a failure to show. Dismissal and failure to show both
 * open StartActivity and finish LanguageActivity, so the user moves on whether or not the ad
 * appears. A show sets SplashScreen.interstitialShown. Each log call sits in a try, so an
 * analytics error cannot block navigation.
 */
package com.app.wifishare.activities

import android.content.Intent
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class LanguageInterstitialCallback(private val activity: LanguageActivity) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        try {
            // firebase log
            Log.d("hjhfgdfddf", "splash_screen_inter_ad_click")
            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_ad_click", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdDismissedFullScreenContent() {
        try {
            // firebase log
            Log.d("hjhfgdfddf", "splash_screen_inter_dismiss")
            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_dismiss", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The event is logged first here, so it is sent before the activity finishes.
        activity.startActivity(
            Intent(
                activity.applicationContext, StartActivity::class.java
            )
        )
        activity.finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // Navigation comes before the failure log here, the reverse of the dismissal order.
        activity.startActivity(
            Intent(
                activity.applicationContext, StartActivity::class.java
            )
        )
        activity.finish()
        try {
            // firebase log
            Log.d("hjhfgdfddf", "splash_screen_inter_fail_to_show")
            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_fail_to_show", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()

        try {
            // firebase log
            Log.d("hjhfgdfddf", "splash_screen_inter_show")
            Controller.mFirebaseAnalytics.logEvent("splash_screen_inter_show", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set only after a successful show and never on failure.
        SplashScreen.interstitialShown = true
    }
}
