/*
 * Reacts to the home screen's native ad lifecycle by logging each event to Firebase Analytics and
 * setting StartActivity's isNativeAdHidden flag from the load, failure and impression callbacks.
 * Only the failure path changes layout: it collapses the loading, container, card and template
 * views and shows the illustration through the activity's binding. Every analytics call sits in
 * its own try/catch, so an exception there is printed and the steps after it still run.
 */
package com.app.wifishare.activities

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Native ad listener for Start/home activity
 */
class HomeNativeAdListener(
    private val activity: StartActivity,
    private val loadingLayout: RelativeLayout,
    private val adsContainerLayout: RelativeLayout,
    private val adCard: CardView,
    private val nativeAdTemplate: TemplateView
) : AdListener() {

    /**
     * On failure every ad view is hidden and the illustration is shown instead; isNativeAdHidden
     * becomes true.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        loadingLayout.visibility = View.GONE
        adsContainerLayout.visibility = View.GONE
        Log.e("ccacacacaca","onFail")
        adCard.visibility = View.GONE
        // If logEvent throws, the flag and view updates below still run.
        try {
            Log.d("hjhfgdfddf", "home_activity_native_fail_load")
            Controller.mFirebaseAnalytics.logEvent("home_activity_native_fail_load", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.isNativeAdHidden = true
        activity.binding.appBarStart.contentStart.illustration.visibility = View.VISIBLE
        nativeAdTemplate.visibility = View.GONE
    }

    /**
     * Changes no view visibility; it only logs the load and sets isNativeAdHidden to false.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.e("ccacacacaca","load")
        try {
            Log.d("hjhfgdfddf", "home_activity_native_load")
            Controller.mFirebaseAnalytics.logEvent("home_activity_native_load", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.isNativeAdHidden = false
    }

    /**
     * Clicks are only logged, with no change to flags or views.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        try {
            Log.d("hjhfgdfddf", "home_activity_native_click")
            Controller.mFirebaseAnalytics.logEvent("home_activity_native_click", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This runs on the activity's instance, but the counter it increments lives on SplashScreen
     * and is not tied to this listener.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        try {
            Log.d("hjhfgdfddf", "home_activity_native_impression")
            Controller.mFirebaseAnalytics.logEvent("home_activity_native_impression", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each impression marks the ad hidden and bumps the shared
        // SplashScreen.homeNativeImpressions, so that counter rises once per impression, not per
        // load.
        activity.isNativeAdHidden = true
        Log.e("ccacacacaca","impressions")
        SplashScreen.homeNativeImpressions++
    }
}
