/*
 * Screen that inflates its layout, checks that each required child view exists and then wires
 * click listeners onto the sender card, receiver card, back button and loading overlay. On create
 * it logs an analytics event and may ask AdManager to load an interstitial. A system back press or
 * handleBackPressed can show the loading overlay, wait 1500 ms and show the cached interstitial;
 * the activity then finishes when that ad is dismissed or fails to show. Otherwise it leaves at
 * once. The interstitialAd field mirrors AdManager.interstitialAd, and
 * Controller.isInterstitialShowing is set around the ad's display.
 */
package com.app.wifishare.activities

import android.os.Bundle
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

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.ArrayWrapper
import databinding.SmartSwitchBinding
import app.listeners.ActionClickListener2
import app.listeners.ActivityClickListener
import app.listeners.ButtonClickListener
import app.listeners.SmartSwitchClickListener
import app.tasks.AdLoaderHolder
import ads.AdManager
import views.ViewFinder

import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.card.MaterialCardView

class SmartSwitchActivity : AdLoaderHolder() {

    /**
     * Copy of AdManager.interstitialAd, refreshed in onCreate and on each back press when
     * backAdDisabled is false; set back to null once the ad has shown or been dismissed.
     */
    private var interstitialAd: InterstitialAd? = null
    companion object {
        const val initialFlag: Int = 0
        // The state the listeners read, and the back button's handler under the name they call.
        const val DEFAULT_STATE: Int = 0
        /**
         * Forwards to handleBackPressed on the given instance, and can be called as a static
         * method of the class.
         */
        @JvmStatic
        fun handleButtonClick(activity: SmartSwitchActivity) = activity.handleBackPressed()
    }

    /**
     * Assigned inside the bindViews block, so it is only usable after that block has returned a
     * root.
     */
    lateinit var binding: SmartSwitchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and is attached only later by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_smart_switch, null, false)
        // Every required child view must exist; the first missing one is reported by its id
        var missingId = R.id.ad_frame
        // Each failed lookup returns null from this labelled block, and the elvis below then
        // throws. missingId is set just before each lookup, so if imgSender is absent the message
        // names R.id.imgSender.
        val root = run bindViews@{
            val adFrame = ViewFinder.findChildViewById<FrameLayout>(view, R.id.ad_frame) ?: return@bindViews null
            missingId = R.id.adTemplate
            // Several results are discarded; these lookups only check that the view is present.
            ViewFinder.findChildViewById<TemplateView>(view, R.id.adTemplate) ?: return@bindViews null
            missingId = R.id.adsContainer
            ViewFinder.findChildViewById<LinearLayout>(view, R.id.adsContainer) ?: return@bindViews null
            missingId = R.id.adsContainerLayout
            ViewFinder.findChildViewById<RelativeLayout>(view, R.id.adsContainerLayout) ?: return@bindViews null
            missingId = R.id.backBtn
            val backBtn = ViewFinder.findChildViewById<ImageView>(view, R.id.backBtn) ?: return@bindViews null
            missingId = R.id.cardShowHide
            ViewFinder.findChildViewById<CardView>(view, R.id.cardShowHide) ?: return@bindViews null
            missingId = R.id.illustration
            ViewFinder.findChildViewById<ImageView>(view, R.id.illustration) ?: return@bindViews null
            missingId = R.id.imgReceiver
            val imgReceiver = ViewFinder.findChildViewById<MaterialCardView>(view, R.id.imgReceiver) ?: return@bindViews null
            missingId = R.id.imgSender
            val imgSender = ViewFinder.findChildViewById<MaterialCardView>(view, R.id.imgSender) ?: return@bindViews null
            missingId = R.id.loading_adlayout
            val loadingAdView = ViewFinder.findChildViewById<View>(view, R.id.loading_adlayout) ?: return@bindViews null
            // A loading_adlayout that is not a ConstraintLayout throws ClassCastException here
            // rather than the missing-view exception.
            val loadingAdLayout = ArrayWrapper(loadingAdView as ConstraintLayout)
            missingId = R.id.loadingLayout
            ViewFinder.findChildViewById<RelativeLayout>(view, R.id.loadingLayout) ?: return@bindViews null
            missingId = R.id.progress_bar
            ViewFinder.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: return@bindViews null
            missingId = com.applovin.sdk.R.id.title
            ViewFinder.findChildViewById<TextView>(view, com.applovin.sdk.R.id.title) ?: return@bindViews null
            missingId = R.id.toolBar
            ViewFinder.findChildViewById<RelativeLayout>(view, R.id.toolBar) ?: return@bindViews null
            // The layout's root element must be a RelativeLayout for this cast to succeed.
            val rootLayout = view as RelativeLayout
            binding = SmartSwitchBinding(rootLayout, adFrame, backBtn, imgReceiver, imgSender, loadingAdLayout)
            rootLayout
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(root)


        // Any exception from analytics logging is printed and ignored, so the screen still opens.
        try {
            Log.d("hjhfgdfddf","phoneClone_activity")
            Controller.mFirebaseAnalytics.logEvent("phoneClone_activity", null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val adManagerHolder = AdManager.AdManagerHolder.instance
        // This may be null when no interstitial has been cached yet.
        interstitialAd = AdManager.interstitialAd

        val adFree = Controller.getAdFree()
        // A new interstitial is requested only when the user is not ad-free, none is cached,
        // backAdDisabled is false and interstitialEnabled holds.
        if (!adFree && (interstitialAd == null) && !Controller.backAdDisabled && Controller.interstitialEnabled) {
            adManagerHolder.loadInterstitialAd()
        }


        binding.loadingAdLayout.items.setOnClickListener(SmartSwitchClickListener.SMART_SWITCH)
        binding.backBtn.setOnClickListener(ActivityClickListener(this,12))
        binding.imgReceiver.setOnClickListener(ActionClickListener2(this,10))
        binding.imgSender.setOnClickListener(ButtonClickListener(this,10))
    }

    /**
     * Does nothing beyond the superclass behaviour.
     */
    override fun onResume() {

        super.onResume()
    }

    /**
     * This path logs the back-click event before deciding whether to show an ad. handleBackPressed
     * logs it only when leaving without an ad.
     */
    override fun onBackPressed() {
        if (!Controller.backAdDisabled) {
            interstitialAd = AdManager.interstitialAd
            // Runs on every back press when backAdDisabled is false, whether or not an ad is then shown.
            AdManager.onAdTaken()

            try {
                Log.d("hjhfgdfddf","phoneClone_activity_back_btn_click")
                Controller.mFirebaseAnalytics.logEvent("phoneClone_activity_back_btn_click", null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // The activity is not finished on this branch; finishing happens in the ad callbacks
            // once the 1500 ms delay has passed and the ad has run.
            if (interstitialAd != null &&  AdManager.canShowAd) {
                binding.loadingAdLayout.items.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    showInterstitialAd()
                }, 1500)
            } else {
                // Falls back to the default back behaviour when no ad is cached or
                // AdManager.canShowAd is false.
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }


    }

    // Back button handler: shows the cached interstitial before leaving when one is ready
    fun handleBackPressed(){
        if (!Controller.backAdDisabled) {
            interstitialAd = AdManager.interstitialAd
            AdManager.onAdTaken()

            if (interstitialAd != null &&   AdManager.canShowAd) {
                binding.loadingAdLayout.items.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    showInterstitialAd()
                }, 1500)
                // Logged immediately after posting, before the ad appears.
                Log.e("checkFlow", "flow===9998888")
            } else {
                try {
                    Log.d("hjhfgdfddf","phoneClone_activity_back_btn_click")
                    Controller.mFirebaseAnalytics.logEvent("phoneClone_activity_back_btn_click", null)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Calls the superclass method directly, so the override above does not run again:
                // no second onAdTaken call and no second log.
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only reached from the delayed post after interstitialAd was seen non-null, so the two
     * non-null assertions below depend on that check.
     */
    fun showInterstitialAd(){
        Log.e("checkFlow", "flow===0000000")
        // Set before show() is called; only dismissal or failure resets it to false.
        Controller.isInterstitialShowing = true
        interstitialAd!!.show(this)
        interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Both references are cleared before finishing, so a later back press cannot reuse
                // the ad that has just been consumed.
                AdManager.interstitialAd = null
                interstitialAd = null
                finish()
            Controller.isInterstitialShowing = false
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // The user still leaves the screen even when the ad fails to show.
                finish()

            Controller.isInterstitialShowing = false
            }

            override fun onAdShowedFullScreenContent() {
                // The references are cleared as soon as the ad is on screen; the activity itself
                // finishes only on dismissal or failure.
                AdManager.interstitialAd = null
                interstitialAd = null
            }
        }
    }
}
