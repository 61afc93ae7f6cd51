/*
 * Native ad callback for the splash screen. It swaps the held ad, binds the new one to a single
 * template, and ends the shimmer placeholder. It then marks the screen's isNativeAdDone flag and
 * reveals the ad views. The holder is a Ref.ObjectRef passed in by the caller, so the splash code
 * and this listener see the same current ad.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.app.wifishare.activities.SplashScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a newly loaded native ad on the splash screen and swaps the loading placeholder for the ad
 * views.
 */
public final class SplashNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Raw ObjectRef: its element is cast to NativeAd on read, so the caller must store nothing
     * else in it.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef adHolder;
    public final TemplateView adTemplate;
    public final SplashScreen splashScreen;
    /**
     * Typed as a TemplateView, but only its visibility is used, through the View local below.
     */
    public final TemplateView loadingLayout;
    public final LinearLayout adsLayout;
    public final View adsLayoutExtra;

    public SplashNativeAdLoadedListener(kotlin.jvm.internal.Ref.ObjectRef adHolder, TemplateView adTemplate, SplashScreen splashScreen, TemplateView loadingLayout, LinearLayout adsLayout, View adsLayoutExtra) {
        this.adHolder = adHolder;
        this.adTemplate = adTemplate;
        this.splashScreen = splashScreen;
        this.loadingLayout = loadingLayout;
        this.adsLayout = adsLayout;
        this.adsLayoutExtra = adsLayoutExtra;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        kotlin.jvm.internal.Ref.ObjectRef nativeAdRef = this.adHolder;
        TemplateView template = this.adTemplate;
        SplashScreen screen = this.splashScreen;
        View loadingView = this.loadingLayout;
        View adsView = this.adsLayout;
        View adsViewExtra = this.adsLayoutExtra;
        // Release the previously shown ad before replacing it
        NativeAd nativeAd = (NativeAd) nativeAdRef.element;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Keeping the new ad here lets the next load destroy it, so at most one loaded ad is held.
        nativeAdRef.element = unifiedNativeAd;
        // The template gets the ad before it is made visible below, so it never appears empty.
        template.setNativeAd(unifiedNativeAd);
        // The shimmer on the screen's binding is stopped and hidden only after the ad is bound, so
        // the placeholder animates until content is ready.
        Log.e("ccccaaa", "Load");
        ((ShimmerFrameLayout) screen.getBinding().shimmerLayout).stopShimmer();
        ((ShimmerFrameLayout) screen.getBinding().shimmerLayout).hideShimmer();
        // Set before the views turn visible. Nothing here sets it back to false.
        screen.isNativeAdDone = true;
        // The template and both ad layouts appear and the
        // loading view is removed from layout.
        template.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        adsView.setVisibility(View.VISIBLE);
        adsViewExtra.setVisibility(View.VISIBLE);
    }
}
