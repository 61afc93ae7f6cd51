// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.adview.activity.a;

public class c_2 {
    public static void c(com.applovin.impl.adview.y_2 target, long value) {}
}
