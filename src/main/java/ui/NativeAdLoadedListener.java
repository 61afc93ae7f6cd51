/*
 * All five references are fixed at construction, so one listener serves one screen;
 * onNativeAdLoaded updates the activity's state first and only then the views, in a fixed order.
 */
package ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.wifishare.activities.StartActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Home native ad loaded: the ad is kept in the activity for reuse on the next resume (isNativeAdHidden
 * false), bound to the template, and the ad views replace the loading view.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final StartActivity activity;
    public final TemplateView adTemplate;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout adsContainerLayout;
    public final CardView cardShowHide;

    public NativeAdLoadedListener(StartActivity activity, TemplateView adTemplate, RelativeLayout loadingLayout, RelativeLayout adsContainerLayout, CardView cardShowHide) {
        this.activity = activity;
        this.adTemplate = adTemplate;
        this.loadingLayout = loadingLayout;
        this.adsContainerLayout = adsContainerLayout;
        this.cardShowHide = cardShowHide;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        activity.setNativeAd(nativeAd);
        activity.setNativeAdHidden(false);
        // Bound before it is made visible, so within this update the template is never shown
        // without an ad.
        adTemplate.setNativeAd(nativeAd);
        adTemplate.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the loading layout also gives up its space in the parent.
        loadingLayout.setVisibility(View.GONE);
        adsContainerLayout.setVisibility(View.VISIBLE);
        // The card is revealed in the same call as the ad container.
        cardShowHide.setVisibility(View.VISIBLE);
    }
}
