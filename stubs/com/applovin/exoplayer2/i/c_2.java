// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(c_2 target, k_2 buffer) {}
}
