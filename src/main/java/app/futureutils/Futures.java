/*
 * A class that cannot be instantiated and holds propagate. propagate takes a cancellation source,
 * a completer, an executor and a flag for whether cancellation passes along.
 */
package app.futureutils;

import java.util.concurrent.Executor;

import app.concurrent.Cancellation;
import app.futures.CallbackToFuture;

/** Links a future to a completer. */
public final class Futures {
    private Futures() {
    }

    public static void propagate(boolean propagateCancel, Cancellation source, CallbackToFuture.Completer completer, Executor executor) {
    }
}
