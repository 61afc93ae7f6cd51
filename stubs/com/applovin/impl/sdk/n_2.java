// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class n_2 {
    public static void i(n_2 target, AppLovinSdk.SdkInitializationListener listener) {}
}
