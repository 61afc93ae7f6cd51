/*
 * A marker interface whose Listener is given a Provider through onNativeComponentReady.
 */
package app.inject;

/** A value that may arrive later; listeners get its provider once it does. */
public interface Deferred<T> {
    interface Listener {
        void onNativeComponentReady(Provider provider);
    }
}
