// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void a(a_2 target, Exception error) {}
        public static void e(a_2 target, long value) {}
        public static void f(a_2 target, com.applovin.exoplayer2.c.e value) {}
    }
}
