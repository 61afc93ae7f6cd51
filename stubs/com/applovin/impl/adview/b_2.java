// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.adview;

import com.applovin.sdk.AppLovinAd;

public class b_2 {
    public static void n(b_2 target, AppLovinAd ad) {}
}
