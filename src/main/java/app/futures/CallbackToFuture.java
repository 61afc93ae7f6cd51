/*
 * A class that cannot be instantiated and holds two interfaces. Resolver receives a Completer and
 * returns a label. Completer ends a future with a value or a Throwable, and each of its methods
 * returns a boolean.
 */
package app.futures;

/** A future completed through a callback: the resolver gets the completer and returns a label. */
public final class CallbackToFuture {
    private CallbackToFuture() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    public interface Completer {
        boolean set(Object value);

        boolean setException(Throwable t);
    }
}
