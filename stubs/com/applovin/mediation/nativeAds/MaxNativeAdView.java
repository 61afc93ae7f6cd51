// Stand-in for the AppLovin SDK's com.applovin.mediation.nativeAds.MaxNativeAdView (not served by any registry); only what the decompiled code
// names: a static b(ad, view) that does nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {}
}
