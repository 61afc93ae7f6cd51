// Stand-in for Firebase's Deferred (no registry serves it).
package lazyload;

public class LazyValue {
    public interface Callback {
        void onAvailable(ValueProvider provider);
    }
}
