/*
 * Holds one shared Runnable; running it calls ClientConnection.retry, the same call
 * ReceiveRetryAfterPass makes.
 */
package app.camera;

import connection.ClientConnection;

/** The receive server's 15 s retry, posted after an unexpected failure: run the server again unless a sender is connected. */
public final class ReceiveRetryAfterFailure {
    public static final Runnable RETRY = ClientConnection::retry;

    private ReceiveRetryAfterFailure() {
    }
}
