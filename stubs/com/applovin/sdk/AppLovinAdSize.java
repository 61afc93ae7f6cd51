// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdSize (not served by any registry); only what the decompiled code
// names: the type.
package com.applovin.sdk;

public class AppLovinAdSize {
}
