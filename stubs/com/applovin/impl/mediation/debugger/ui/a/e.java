// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class e {
    public static void a(e target, View view) {}
    public static void b(e target, View view) {}
}
