// Stand-in for a camera-side (not served) dispatched entry.
package camera;

public class ActionEntry {
    public interface Dispatcher {
        void dispatch(ActionEntry entry);
    }

    public Dispatcher dispatcher;

    public Dispatcher getDispatcher() {
        return dispatcher;
    }
}
