// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class l_2 {
    public static void B(AppLovinBidTokenCollectionListener listener, String token) {}
    public static void H(AppLovinBidTokenCollectionListener listener, String token) {}
    public static void n(AppLovinNativeAdLoadListener listener, AppLovinError error) {}
}
