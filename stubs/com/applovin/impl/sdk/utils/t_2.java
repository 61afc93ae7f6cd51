// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk.utils;

public class t_2 {
    public static class a_2 {
    }

    public static void g(a_2 target) {}
}
