// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.mediation.d;

import com.applovin.mediation.MaxError;

public class e {
    public static void c(e target, MaxError error) {}
}
