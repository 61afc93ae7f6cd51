// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk.e;

public class p_2 {
    public static void c(p_2 target) {}
}
