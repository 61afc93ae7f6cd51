// Stand-in for Firebase's Deferred (no registry serves it).
package inject;

public class DeferredValue {
    public interface Handler {
        void handle(ValueProvider provider);
    }
}
