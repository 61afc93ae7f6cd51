/*
 * Native ad callback that stores the newest ad in a shared holder and binds it to exactly one of
 * three templates: large, default or top. The choice is read at each load from
 * Controller.remoteConfig and Controller.showTopNative, so a change to either between loads takes
 * effect on the next ad. Afterwards both loading layouts are hidden and the ad containers shown.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import config.RemoteConfig;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.LanguageActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Native ad callback that binds the ad to one of three templates, chosen by remote config position
 * and Controller.showTopNative.
 */
public final class TemplateChoosingNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView myAdTemplateLarge;
    public final TemplateView myAdTemplateTop;
    public final TemplateView myAdTemplate;
    public final Ref.ObjectRef nativeAdRef;
    public final CardView rlAds11;
    public final RelativeLayout rlLoading;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlLoadingLarger;

    /**
     * Argument order differs from field order. templateView is the large template, templateView2
     * the default one and templateView3 the top one. relativeLayout is rlLoading, relativeLayout2
     * is rlLoadingLarger and relativeLayout3 is rlAds.
     */
    public TemplateChoosingNativeAdLoadedListener(Ref.ObjectRef adHolder, TemplateView templateView, TemplateView templateView2, TemplateView templateView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, CardView cardView) {
        this.nativeAdRef = adHolder;
        this.myAdTemplateLarge = templateView;
        this.myAdTemplate = templateView2;
        this.myAdTemplateTop = templateView3;
        this.rlLoading = relativeLayout;
        this.rlLoadingLarger = relativeLayout2;
        this.rlAds = relativeLayout3;
        this.rlAds11 = cardView;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Ref.ObjectRef adHolder = this.nativeAdRef;
        TemplateView templateView = this.myAdTemplateLarge;
        TemplateView templateView2 = this.myAdTemplate;
        TemplateView templateView3 = this.myAdTemplateTop;
        RelativeLayout relativeLayout = this.rlLoading;
        RelativeLayout relativeLayout2 = this.rlLoadingLarger;
        RelativeLayout relativeLayout3 = this.rlAds;
        CardView cardView = this.rlAds11;
        // These checks run before anything is changed, so a null field or ad throws while the
        // previous ad is still held and not destroyed.
        Intrinsics.checkNotNullParameter(adHolder, "$nativeAd");
        Intrinsics.checkNotNullParameter(templateView, "$myAdTemplatelarge");
        Intrinsics.checkNotNullParameter(templateView2, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(templateView3, "$myAdTemplatetop");
        Intrinsics.checkNotNullParameter(relativeLayout, "$rlLoading");
        Intrinsics.checkNotNullParameter(relativeLayout2, "$rlLoadinglarger");
        Intrinsics.checkNotNullParameter(relativeLayout3, "$rlAds");
        Intrinsics.checkNotNullParameter(cardView, "$rlAds11");
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        // Any earlier ad in the shared holder is destroyed before the new one takes its place.
        Object nativeAd2 = adHolder.element;
        if (nativeAd2 != null) {
            ((NativeAd) nativeAd2).destroy();
        }
        // The branches below read the ad back from the holder, which at this point is the same
        // object as nativeAd.
        adHolder.element = nativeAd;
        // A static read: the config is taken from Controller at load time, not at construction.
        RemoteConfig remoteConfig = Controller.remoteConfig;
        // Controller.remoteConfig must be set before an ad arrives. A null value throws here,
        // after the old ad was destroyed and the holder updated.
        Intrinsics.checkNotNull(remoteConfig);
        // Position "large" wins over showTopNative. Otherwise showTopNative picks the top template
        // over the default one. Exactly one template receives the ad.
        if (Intrinsics.areEqual(remoteConfig.getNativeAdConfig().getPosition(), "large")) {
            // For example, position "large" with showTopNative true still binds here. The default
            // and top templates are left as they were.
            templateView.setNativeAd((NativeAd) adHolder.element);
            // Each branch logs the same text under the checkNative tag.
            Log.e("checkNative", "Load");
            templateView.setVisibility(View.VISIBLE);
        } else if (!Controller.showTopNative) {
            templateView2.setNativeAd((NativeAd) adHolder.element);
            Log.e("checkNative", "Load");
            templateView2.setVisibility(View.VISIBLE);
        } else {
            templateView3.setNativeAd((NativeAd) adHolder.element);
            Log.e("checkNative", "Load");
            templateView3.setVisibility(View.VISIBLE);
        }
        // Both loading layouts are hidden and the ad containers shown, whichever template was
        // used.
        relativeLayout.setVisibility(View.GONE);
        relativeLayout2.setVisibility(View.GONE);
        relativeLayout3.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
    }
}
