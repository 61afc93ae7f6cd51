/*
 * Holds the Reason enum, whose only value is MAX_RETRIES_REACHED.
 */
package app.clientmetrics;

/** Why an event was dropped. */
public class EventDrop {
    public enum Reason { MAX_RETRIES_REACHED }
}
