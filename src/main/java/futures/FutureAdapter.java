/*
 * Holds only the two callback interfaces; the private constructor prevents instances. A Resolver
 * receives a Completer, which either succeeds or fails the future.
 */
package futures;

/**
 * A future completed through a callback: the resolver is handed the completer and returns a label
 * for it (the shape of androidx.concurrent.futures.CallbackToFutureAdapter).
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    public interface Completer<T> {
        boolean set(T value);

        boolean setException(Throwable t);
    }
}
