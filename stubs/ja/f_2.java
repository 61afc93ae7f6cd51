/* Stand-in for Firebase Remote Config's parameter handler under its obfuscated name (ja.f_2), as the decompiled code reads it: c = activated values, d = defaults, b(x) = the container of x, a = the listener hook, d(key, type) = the "no value" log. Firebase is not served by any registry. This stand-in has no activated values, only the app's defaults. */
package ja;

import android.util.Log;
import java.util.Map;

public final class f_2 {
    /**
     * Always null, where Firebase holds the activated values.
     */
    public final d_2 c = null;
    public final d_2 d;

    public f_2(Map<String, Object> defaults) {
        this.d = new d_2(defaults);
    }

    public static d_2 b(d_2 container) {
        return container;
    }

    public void a(String key, d_2 container) {}

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
