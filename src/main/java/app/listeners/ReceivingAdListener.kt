package app.listeners

import android.util.Log
import android.view.View
import com.app.wifishare.activities.ReceivingDataActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Only a load failure changes the screen, by hiding the ad container. The other callbacks just
 * log.
 */
class ReceivingAdListener(private val activity: ReceivingDataActivity) : AdListener() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked()
        // All callbacks log under one tag, with a distinct message each, so they can be told
        // apart.
        Log.e("loadAdError","nfreuge3")
    }
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // adContainer must be set before any load fails, or this throws.
        activity.adContainer!!.visibility = View.GONE
        Log.e("loadAdError","nfreuge")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("loadAdError","nfreuge5")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Code to be executed when an ad finishes loading.
        Log.e("loadAdError","nfreuge2")

    }

    override fun onAdOpened() {
        super.onAdOpened()
        // Called when an ad opens an overlay that covers the screen.
        Log.e("loadAdError","nfreuge1")
    }
}
