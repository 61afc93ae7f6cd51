/*
 * Wraps one CallbackToFuture completer so it can sit in a SessionConfig's list of callbacks.
 */
package app.camera;

import app.futures.CallbackToFuture;

/** Completes a future when its capture request is done. */
public class CompleterCallback {
    public final CallbackToFuture.Completer completer;

    public CompleterCallback(CallbackToFuture.Completer completer) {
        this.completer = completer;
    }
}
