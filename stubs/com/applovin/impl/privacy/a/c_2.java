// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.privacy.a;

public class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void onFlowCompleted(a_2 flowResult);
    }

    public static void d(c_2 target, a_2 flowResult) {}
}
