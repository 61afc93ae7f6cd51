// Stand-in for the AppLovin SDK's com.applovin.mediation.adapters.AppLovinAdapterAdViewListener (not served by any registry); only what the decompiled code
// names: a static a(listener, ad) that does nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {}
}
