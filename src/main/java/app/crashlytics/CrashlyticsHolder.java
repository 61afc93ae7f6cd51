/*
 * The AtomicReference makes the component visible across threads; it stays null until it is set.
 */
package app.crashlytics;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the native crash-reporting component once it is available. */
public class CrashlyticsHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
