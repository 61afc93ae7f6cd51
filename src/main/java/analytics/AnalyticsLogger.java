/*
 * Bundle params carries the event's key-value data alongside origin and name.
 */
package analytics;

import android.os.Bundle;

/** Logs an analytics event under an origin and a name. */
public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
