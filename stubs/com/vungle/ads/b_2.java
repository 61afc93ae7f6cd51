// Stand-in for an internal class of the Vungle SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.vungle.ads;

import android.view.View;

public class b_2 {
    public static void c(b_2 target, View view) {}
    public static void d(b_2 target, View view) {}
    public static void e(b_2 target, View view) {}
}
