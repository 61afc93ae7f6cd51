// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import java.util.List;

public class aa_2 {
    public static void b(aa_2 target, List values) {}
    public static void d(aa_2 target, GetTopicsRequest request) {}
}
