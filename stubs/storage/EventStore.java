// Stand-in for Firebase datatransport's event store (no registry serves it): nothing is stored.
package storage;

public class EventStore {
    public interface Function {
        Object apply(Object value);
    }

    public static final codec.Encoding defaultEncoding = new codec.Encoding();

    public void recordDroppedEvent(int count, metrics.DroppedEvent.Reason reason, String source) {
    }
}
