/*
 * Immutable holder: the JSON text is set once and not parsed here.
 */
package settings;

/** Cached settings, kept as the JSON text read from the settings file. */
public final class SettingsData {
    public final String json;

    public SettingsData(String json) {
        this.json = json;
    }
}
