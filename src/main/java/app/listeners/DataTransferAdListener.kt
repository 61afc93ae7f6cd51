/*
 * Receives ad events for DataTransferActivity. Only a failed load changes the screen, by hiding
 * the ad container; clicks, impressions, loads and openings are just logged after the base class
 * handles them.
 */
package app.listeners

import android.util.Log
import android.view.View
import com.app.wifishare.activities.DataTransferActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class DataTransferAdListener(private val activity: DataTransferActivity) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        Log.e("loadAdError","nfreuge3")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // adContainer must be set before a load can fail, or the !! throws.
        activity.adContainer!!.visibility = View.GONE
        Log.e("loadAdError","nfreuge")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("loadAdError","nfreuge5")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.e("loadAdError","nfreuge2")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        Log.e("loadAdError","nfreuge1")
    }
}
