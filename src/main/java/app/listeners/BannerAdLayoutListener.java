/*
 * Loads an anchored adaptive banner into the activity's adView the first time a global layout pass
 * reaches this listener. The banner width is read from the ad container in pixels and divided by
 * the screen density, because the size API takes density-independent units. The activity's
 * adLoaded flag makes every later layout pass return at once.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import app.binding.ReceivingDataBinding;
import com.app.wifishare.activities.DataTransferActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DataTransferActivity activity;

    public BannerAdLayoutListener(DataTransferActivity dataTransferActivity) {
        this.activity = dataTransferActivity;
    }

    public final void onGlobalLayout() {
        DataTransferActivity dataTransferActivity = this.activity;
        Intrinsics.checkNotNullParameter(dataTransferActivity, "this$0");
        // adLoaded is set before any other work, so if a later step throws, following layout
        // passes still skip the load.
        if (!dataTransferActivity.adLoaded) {
            dataTransferActivity.adLoaded = true;
            Display defaultDisplay = dataTransferActivity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            ReceivingDataBinding receivingDataBinding = dataTransferActivity.binding;
            if (receivingDataBinding != null) {
                float width = (float) receivingDataBinding.adContainer.getWidth();
                // Fall back to the screen width before the container is laid out
                if (((double) width) == 0.0d) {
                    width = (float) displayMetrics.widthPixels;
                }
                // The cast truncates: a 1080 px container at density 2.75 gives 392.7, so the
                // banner is requested 392 dp wide.
                AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(dataTransferActivity, (int) (width / density));
                Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc\u2026ransferActivity, adWidth)");
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
                BaseAdView baseAdView2 = dataTransferActivity.adView;
                Intrinsics.checkNotNull(baseAdView2);
                // The size is set before loadAd, and the ad listener is attached only after the
                // request has started.
                baseAdView2.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                BaseAdView baseAdView3 = dataTransferActivity.adView;
                Intrinsics.checkNotNull(baseAdView3);
                baseAdView3.loadAd(build);
                BaseAdView baseAdView4 = dataTransferActivity.adView;
                Intrinsics.checkNotNull(baseAdView4);
                baseAdView4.setAdListener(new DataTransferAdListener(dataTransferActivity));
                return;
            }
            // Reached when binding is null; nothing is loaded and, with adLoaded already true, no
            // later pass retries.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
