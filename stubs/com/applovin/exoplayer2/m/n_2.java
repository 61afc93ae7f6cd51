// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void b(a_2 target, String value) {}
    }
}
