// Stand-in for AdMob's com.google.android.gms.ads.nativead.NativeAd. Never created here, as
// native ads never fill; the loaded-listener interface is what the callers implement.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();
}
