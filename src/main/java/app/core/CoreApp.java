/*
 * Holds a key string, fixed at construction and returned by getKey.
 */
package app.core;

/** The app instance a component belongs to; its key names its stored data. */
public class CoreApp {
    public final String key;

    public CoreApp(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
