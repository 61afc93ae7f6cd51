/*
 * A single method, taking the event's parameters packed in a Bundle.
 */
package events;

import android.os.Bundle;

/** Receives an analytics event as a bundle (ArrayWrapper forwards it to an AnalyticsLogger). */
public interface EventSink {
    void logEvent(Bundle bundle);
}
