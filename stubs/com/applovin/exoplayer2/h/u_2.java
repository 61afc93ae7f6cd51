// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.exoplayer2.h;

public class u_2 {
    public static class a_2 {
        public static com.applovin.exoplayer2.h.s_2 b(com.applovin.exoplayer2.e.l_2 factory) {
            return new com.applovin.exoplayer2.h.s_2();
        }
    }
}
