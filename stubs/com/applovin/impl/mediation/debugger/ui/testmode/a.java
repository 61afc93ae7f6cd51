// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a {
    public static void a(a target, View view) {}
    public static void b(a target, View view) {}
    public static void c(a target, View view) {}
    public static void d(a target, View view) {}
}
