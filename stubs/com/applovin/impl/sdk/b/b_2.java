// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public class b_2 {
    public static void a(b_2 target) {}
    public static void b(b_2 target, DialogInterface dialog, int which) {}
    public static void c(b_2 target, DialogInterface dialog, int which) {}
    public static void f(Runnable target, DialogInterface dialog, int which) {}
}
