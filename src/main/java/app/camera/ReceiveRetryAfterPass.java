/*
 * Cannot be instantiated; RETRY is its one Runnable, and running it calls ClientConnection.retry.
 */
package app.camera;

import connection.ClientConnection;

/** The receive server's 15 s retry, posted after a pass that connected or found the sender already connected: run the server again unless a sender is connected. */
public final class ReceiveRetryAfterPass {
    public static final Runnable RETRY = ClientConnection::retry;

    private ReceiveRetryAfterPass() {
    }
}
