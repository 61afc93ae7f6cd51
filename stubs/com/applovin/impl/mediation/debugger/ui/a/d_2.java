// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class d_2 {
    public static void c(com.applovin.impl.mediation.debugger.b.a.a_2 target, com.applovin.impl.sdk.n_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {}
}
