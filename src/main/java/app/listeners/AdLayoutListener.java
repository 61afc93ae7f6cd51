/*
 * Sizes and loads an anchored adaptive banner the first time the layout settles, for either
 * HotSpotActivity (type 0) or ReceivingDataActivity (any other type). Each activity's
 * adInitialized flag makes the work run once, since global-layout callbacks fire on every layout
 * pass. The width comes from the activity's ad container, or from the screen when the container
 * has no width yet, and is converted to dp for the size lookup. The activity's adView must already
 * exist and its binding must be set; the ad size is applied before loadAd and a per-activity ad
 * listener is attached afterwards.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import app.binding.HotSpotBinding;
import app.binding.ReceivingDataBinding;
import app.tasks.AdLoaderHolder;

import com.app.wifishare.activities.HotSpotActivity;
import com.app.wifishare.activities.ReceivingDataActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Cast to the concrete activity chosen by type, so the object passed must be of the matching
     * class.
     */
    public final AdLoaderHolder activity;
    public final int type;

    public AdLayoutListener(AdLoaderHolder adLoaderHolder, int type) {
        this.type  = type;
        this.activity = adLoaderHolder;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0: {
                HotSpotActivity hotSpotActivity = (HotSpotActivity) this.activity;
                Intrinsics.checkNotNullParameter(hotSpotActivity, "this$0");
                // Set before any work so a later layout pass, or a failure below, never repeats
                // the load for this activity.
                if (!hotSpotActivity.adInitialized) {
                    hotSpotActivity.adInitialized = true;
                    Display display = hotSpotActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    HotSpotBinding hotSpotBinding = hotSpotActivity.binding;
                    if (hotSpotBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // getWidth is in pixels and is 0 until the container has been measured.
                    float adWidthPixels = hotSpotBinding.adContainer.getWidth();
                    // An unmeasured container falls back to the full screen width, so the banner
                    // spans the display.
                    if (adWidthPixels == 0f) {
                        adWidthPixels = outMetrics.widthPixels;
                    }

                    // The adaptive size lookup takes dp, so pixels are divided by density and
                    // truncated; for example 1080 px at density 2.75 gives 392.7, stored as 392.
                    int adWidth = (int) (adWidthPixels / density);

                    // Get Banner Adaptive Ad for this width.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            hotSpotActivity,
                            adWidth
                    );
                    // Fails fast if the size lookup returned null, before the ad view is touched.
                    Intrinsics.checkNotNullExpressionValue(
                            adSize,
                            "getCurrentOrientationAnc\u2026HotSpotActivity, adWidth)"
                    );
                    // Create an AdRequest
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms
                            .ads.AdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                    // Set up AdView and set an adSize property

                    BaseAdView baseAdView2 = hotSpotActivity.adView;
                    // Throws if the activity has not created its adView yet; the flag is already
                    // set, so no later layout pass retries.
                    Intrinsics.checkNotNull(baseAdView2);
                    // The Mobile Ads SDK requires the size to be set before loadAd, so these two
                    // calls cannot be swapped.
                    baseAdView2.setAdSize(adSize);
                    // Call loadAd with an AdRequest
                    BaseAdView baseAdView3 = hotSpotActivity.adView;
                    Intrinsics.checkNotNull(baseAdView3);
                    baseAdView3.loadAd(adRequest);
                    BaseAdView baseAdView4 = hotSpotActivity.adView;
                    Intrinsics.checkNotNull(baseAdView4);
                    // Attached after loadAd; the listener receives this activity so its callbacks
                    // can reach its views.
                    baseAdView4.setAdListener(new HotSpotAdListener(hotSpotActivity));
                }
                return;
            }
            default: {
                // Same steps as above, but with the receiving screen's flag, binding, container
                // and listener.
                ReceivingDataActivity receivingDataActivity = (ReceivingDataActivity) this.activity;
                Intrinsics.checkNotNullParameter(receivingDataActivity, "this$0");
                if (!receivingDataActivity.adInitialized) {
                    receivingDataActivity.adInitialized = true;
                    Display display = receivingDataActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    ReceivingDataBinding receivingDataBinding = receivingDataActivity.binding;
                    if (receivingDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Zero again means the container is not measured yet, and the screen width is
                    // used instead.
                    float adWidthPixels = receivingDataBinding.adContainer.getWidth();
                    if (adWidthPixels == 0f) {
                        adWidthPixels = outMetrics.widthPixels;
                    }

                    // Same pixel-to-dp truncation as for the hotspot screen.
                    int adWidth = (int) (adWidthPixels / density);

                    // Get Banner Adaptive Ad for this width.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            receivingDataActivity,
                            adWidth
                    );
                    Intrinsics.checkNotNullExpressionValue(
                            adSize,
                            "getCurrentOrientationAnc\u2026ingDataActivity, adWidth)"
                    );
                    // Create an AdRequest
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms
                            .ads.AdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                    // Set up AdView and set an adSize property
                    BaseAdView baseAdView2 = receivingDataActivity.adView;
                    Intrinsics.checkNotNull(baseAdView2);
                    baseAdView2.setAdSize(adSize);
                    // Call loadAd with an AdRequest
                    BaseAdView baseAdView3 = receivingDataActivity.adView;
                    Intrinsics.checkNotNull(baseAdView3);
                    // Size set above, so the load request can go out now.
                    baseAdView3.loadAd(adRequest);
                    BaseAdView baseAdView4 = receivingDataActivity.adView;
                    Intrinsics.checkNotNull(baseAdView4);
                    baseAdView4.setAdListener(new ReceivingAdListener(receivingDataActivity));
                }
                return;
            }
        }
    }
}
