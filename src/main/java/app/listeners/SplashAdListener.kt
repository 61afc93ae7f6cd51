/*
 * Listens for native ad events on the splash screen. When loading fails it stops the shimmer
 * placeholder, hides both template views and their layouts, and sets isNativeAdDone on
 * SplashScreen. An impression is only logged.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.app.wifishare.activities.SplashScreen
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class SplashAdListener(
    private val splashScreen: SplashScreen,
    private val templateView: TemplateView,
    private val firstLayout: LinearLayout,
    private val secondLayout: View,
    private val secondTemplateView: TemplateView
) : AdListener() {
    /**
     * A failed load removes the whole ad area and sets isNativeAdDone so the splash screen knows no
     * ad is showing.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.e("ccccaaa", "Failed")
        // binding.shimmerLayout must be a ShimmerFrameLayout or the casts that follow throw;
        // stopping and then hiding the shimmer ends its animation.
        splashScreen.binding.nativeAdLayout.visibility = View.GONE
        (splashScreen.binding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
        (splashScreen.binding.shimmerLayout as ShimmerFrameLayout).hideShimmer()
        templateView.visibility = View.GONE
        firstLayout.visibility = View.GONE
        splashScreen.isNativeAdDone = true
        secondLayout.visibility = View.GONE
        secondTemplateView.visibility = View.GONE
    }

    /**
     * Nothing on screen changes on an impression; the event is only logged.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("ccccaaa", "impressions")
    }
}
