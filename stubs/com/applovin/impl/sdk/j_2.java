// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk;

import android.view.View;

public class j_2 {
    public interface a_2 {
        void onBlackViewDetected(View view);
    }

    public static void i(j_2 target, View view) {}
}
