/*
 * When the native ad fails to load, the ad's whole area is collapsed: the three wrapper layouts,
 * the card and the template view are all set to GONE, so they take no space. An impression is only
 * logged, and nothing here makes the views visible again.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

// Hides the native ad containers when the ad fails to load.
class NativeAdListener(
    val primaryLayout: RelativeLayout,
    val secondaryLayout: RelativeLayout,
    val tertiaryLayout: RelativeLayout,
    val cardView: CardView,
    val templateView: TemplateView,
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        primaryLayout.setVisibility(View.GONE)
        secondaryLayout.setVisibility(View.GONE)
        tertiaryLayout.setVisibility(View.GONE)
        cardView.setVisibility(View.GONE)
        templateView.setVisibility(View.GONE)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("checkNative", "impressions")
    }
}
