/*
 * Shows a freshly loaded native ad. The shared ObjectRef keeps the ad currently shown, and each
 * load destroys the previous ad before storing and displaying the new one. It then hides the
 * loading views and shows the ad containers. The eight-argument constructor chooses which template
 * receives the ad and adds a second loading view to hide.
 */
package app.listeners;

import com.app.wifishare.activities.Controller;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.wifishare.activities.SelectionActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Ref.ObjectRef nativeAd;
    public final TemplateView myAdTemplate;
    public final RelativeLayout rlLoading;
    public final RelativeLayout rlAds;
    public final CardView rlAds11;


    @Override
    public final void onNativeAdLoaded(final NativeAd unifiedNativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "$nativeAd");
        Intrinsics.checkNotNullParameter(myAdTemplate, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(rlLoading, "$rlLoading");
        Intrinsics.checkNotNullParameter(rlAds, "$rlAds");
        Intrinsics.checkNotNullParameter(rlAds11, "$rlAds11");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        Ref.ObjectRef holder = nativeAd;
        // Destroying the old ad before the reference is overwritten releases it. On the first load
        // the holder is null and this step is skipped.
        NativeAd currentAd = (NativeAd) holder.element;
        if (currentAd != null) {
            currentAd.destroy();
        }
        holder.element = (unifiedNativeAd);

        myAdTemplate.setNativeAd(unifiedNativeAd);
        Log.e("checkNativeTop", "aaaaaaLoad");
        myAdTemplate.setVisibility(View.VISIBLE);
        ((View) rlLoading).setVisibility(View.GONE);
        // rlLoadingOther stays null when the five-argument constructor was used, hence the check.
        if (rlLoadingOther != null) {
            rlLoadingOther.setVisibility(View.GONE);
        }
        ((View) rlAds).setVisibility(View.VISIBLE);
        ((View) rlAds11).setVisibility(View.VISIBLE);
    }

    public NativeAdLoadedListener(final Ref.ObjectRef adHolder,
            final TemplateView myAdTemplate,
            final RelativeLayout rlLoading,
            final RelativeLayout rlAds,
            final CardView rlAds11) {
        this.nativeAd = adHolder;
        this.myAdTemplate = myAdTemplate;
        this.rlLoading = rlLoading;
        this.rlAds = rlAds;
        this.rlAds11 = rlAds11;
    }

    /** The language screen's other loading view (small or large), hidden with the first. */
    public RelativeLayout rlLoadingOther;

    /**
     * Language screen: the ad goes to the large template when remote config places it "large",
     * else to the top or the small one (Controller.nativeAdOnTop).
     */
    public NativeAdLoadedListener(final Ref.ObjectRef adHolder, final TemplateView large,
            final TemplateView small, final TemplateView top, final RelativeLayout rlLoading,
            final RelativeLayout rlLoadingLarger, final RelativeLayout rlAds, final CardView card) {
        // The template is fixed when the listener is built, not when the ad loads. Position large
        // from remote config wins; otherwise nativeAdOnTop chooses between top and small.
        this(adHolder, "large".equals(Controller.remoteConfig.getNativeAdConfig().getPosition())
                ? large : (Controller.Companion.getNativeAdOnTop() ? top : small), rlLoading, rlAds, card);
        this.rlLoadingOther = rlLoadingLarger;
    }
}
