// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAd (not served by any registry); only what the decompiled code
// names: the type.
package com.applovin.sdk;

public interface AppLovinAd {
}
