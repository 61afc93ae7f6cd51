/*
 * Receives each loaded native ad and stores it in a holder that may be shared with the caller. It
 * binds the ad to one of two templates before revealing the loading and ad containers' new state.
 */
package app.listeners

import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.app.wifishare.activities.Controller
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

/**
 * A native ad arrived: it replaces the held ad, is shown in the top or the bottom template
 * (Controller.nativeAdOnTop), and the loading view gives way to the ad area.
 */
class NativeAdCallback(
    private val nativeAd: Ref.ObjectRef<NativeAd> = Ref.ObjectRef(),
    private val adTemplateHolder: TemplateView,
    private val topTemplate: TemplateView,
    private val loadingHolder: RelativeLayout,
    private val adsHolder: RelativeLayout,
    private val cardHolder: CardView,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        // The previous ad is destroyed first, so at most one ad is held. A fresh holder has a null
        // element, and then nothing is destroyed.
        nativeAd.element?.destroy()
        nativeAd.element = ad
        val shown = if (Controller.nativeAdOnTop) topTemplate else adTemplateHolder
        shown.setNativeAd(ad)
        shown.visibility = View.VISIBLE
        loadingHolder.visibility = View.GONE
        adsHolder.visibility = View.VISIBLE
        cardHolder.visibility = View.VISIBLE
    }
}
