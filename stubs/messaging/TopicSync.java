// Stand-in for Firebase Messaging's topics subscriber (no registry serves it): nothing is queued.
package messaging;

public class TopicSync {
    public static class Store {
        public Object peek() {
            return null;
        }
    }

    public final Store store = new Store();
    public boolean syncRunning;

    public void scheduleSync(long delaySeconds) {
    }
}
