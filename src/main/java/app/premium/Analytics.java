/*
 * A single static instance wraps the logging call, so callers need no null or error handling of
 * their own.
 */
package app.premium;

import com.app.wifishare.activities.Controller;

/**
 * Logs an analytics event by name through Controller.mFirebaseAnalytics, with no parameters. A
 * failure (for instance analytics not set up yet) is printed and never stops the caller.
 */
public final class Analytics {
    /**
     * The private constructor makes this the only instance.
     */
    public static final Analytics logger = new Analytics();

    private Analytics() {}

    public void logEvent(String name) {
        try {
            Controller.mFirebaseAnalytics.logEvent(name, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
