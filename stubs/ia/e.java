/* Stand-in for Firebase Remote Config's FirebaseRemoteConfig under the obfuscated name the decompiled code uses (ia.e); Firebase is not served by any registry. Only the members the code calls: b = getBoolean, c(String) = getString, c = its executor, h = its parameter handler, a() = fetchAndActivate. It serves the app's own defaults. */
package ia;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class e {
    /** The values this stand-in serves: only the defaults the app sets. */
    protected final Map<String, Object> defaults = new HashMap<>();

    public final Executor c = Runnable::run;

    public final ja.f_2 h = new ja.f_2(defaults);

    public boolean b(String key) {
        Object value = defaults.get(key);
        // Only "true", in any letter case, is true here; Firebase's getBoolean also accepts "1",
        // "yes", "on" and similar.
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public String c(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** Completes at once, successfully, with nothing new fetched. */
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }
}
