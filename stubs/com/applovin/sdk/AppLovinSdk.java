// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdk (not served by any registry); only what the decompiled code
// names: the type and its init listener.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
    }
}
