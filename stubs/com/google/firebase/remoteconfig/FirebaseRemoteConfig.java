// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig.
// It extends ia.e, the stand-in for the same class under the obfuscated name some callers use
// (b = getBoolean, c = getString, a() = fetchAndActivate, h, executor c), so one instance serves
// both. Nothing is fetched: fetch/activate complete successfully and every value comes from the
// app's own defaults (setDefaultsAsync), else the static defaults false / "" / 0.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class FirebaseRemoteConfig extends ia.e {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read, so the fetch interval changes nothing here.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        // As in Firebase, the new defaults replace the old ones.
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /**
     * Completes successfully with false: nothing new is activated, the defaults stay in force.
     * Typed Task<Object> (not Task<Boolean>) so that the app's raw OnCompleteListener can listen.
     */
    public Task<Object> fetchAndActivate() {
        return Tasks.forResult((Object) Boolean.FALSE);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, counts as true here; Firebase also reads values such as
        // "1", "yes" and "on" as true.
        return b(key);
    }

    public String getString(String key) {
        return c(key);
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
