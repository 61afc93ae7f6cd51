// Stand-in for Firebase datatransport's LogEventDropped (no registry serves it).
package metrics;

public class DroppedEvent {
    public enum Reason { MESSAGE_TOO_OLD }
}
