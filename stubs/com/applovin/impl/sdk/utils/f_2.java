// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk.utils;

public class f_2 {
    public static void a(f_2 target, Runnable action) {}
}
