// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk.a;

public class b_2 {
    public static void g(b_2 target, String value) {}
    public static void b(b_2 target) {}
}
