// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
