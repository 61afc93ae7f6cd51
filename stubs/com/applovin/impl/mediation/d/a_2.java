// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.mediation.d;

public class a_2 {
    public static void c(a_2 target, com.applovin.impl.mediation.b.f_2 value) {}
}
