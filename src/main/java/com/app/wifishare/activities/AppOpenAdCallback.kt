/*
 * Reacts to the full-screen events of an app open ad that a Controller.AppOpenAdManager holds.
 * Dismissal and failure to show follow the same path: the manager's ad and showing flag are
 * cleared, the completion listener runs, and a fresh load starts from the stored activity. A
 * successful show is only logged.
 */
package com.app.wifishare.activities

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAdCallback(
    private val appOpenAdManager: Controller.AppOpenAdManager,
    private val onShowAdCompleteListener: Controller.OnShowAdCompleteListener,
    private val openActivity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.")
        appOpenAdManager.ad = null
        appOpenAdManager.isShowing = false
        onShowAdCompleteListener.onShowAdComplete()
        appOpenAdManager.loadAd(openActivity)
    }

    /**
     * Follows the same steps as dismissal, so a failed show still releases the caller that waits
     * on onShowAdComplete.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AppOpenAdManager", adError.message.toString())
        appOpenAdManager.ad = null
        appOpenAdManager.isShowing = false
        onShowAdCompleteListener.onShowAdComplete()
        appOpenAdManager.loadAd(openActivity)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.")
    }
}
