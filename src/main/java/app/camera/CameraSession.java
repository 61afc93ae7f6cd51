/*
 * Pairs an object used to synchronize session work with the completer of the session's release.
 */
package app.camera;

import app.futures.CallbackToFuture;

/** A capture session: its lock and the completer of its release (camera stand-in). */
public class CameraSession {
    public final Object lock = new Object();
    public CallbackToFuture.Completer releaseCompleter;
}
