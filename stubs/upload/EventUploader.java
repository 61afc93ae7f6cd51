// Stand-in for Firebase datatransport's Uploader (no registry serves it): nothing is pending.
package upload;

public class EventUploader {
    public static class MetricsStore {
        public void reset() {
        }
    }

    public static class PendingStore {
        public boolean hasPendingEvents(transport.TransportTarget target) {
            return false;
        }
    }

    public final MetricsStore metricsStore = new MetricsStore();
    public final PendingStore eventStore = new PendingStore();
}
