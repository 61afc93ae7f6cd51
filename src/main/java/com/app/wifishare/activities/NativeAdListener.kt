/*
 * Hides the native ad's placeholder views when the ad fails to load, and logs each impression.
 */
package com.app.wifishare.activities

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class  NativeAdListener(private val loadingLayout: RelativeLayout, private val adsContainerLayout: RelativeLayout, private val cardShowHide: CardView, private val adTemplate: TemplateView) :
    AdListener() {

    /**
     * On failure the loading, container, card and template views all become INVISIBLE, so they
     * keep their space in the layout. The top template is not touched here.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        loadingLayout.visibility = View.INVISIBLE
        adsContainerLayout.visibility = View.INVISIBLE
        cardShowHide.visibility = View.INVISIBLE
        adTemplate.visibility = View.INVISIBLE
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("checkNative","impressions")
    }
}
