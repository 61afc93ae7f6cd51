// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {
    public static void f(a_2 target, View view) {}
    public static void d(a_2 target) {}
}
