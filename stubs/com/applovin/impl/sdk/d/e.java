// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.impl.sdk.d;

public class e {
    public interface a_2 {
        Object getUpdatedValue(Object value);
    }
}
