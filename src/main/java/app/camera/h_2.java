package app.camera;

import connection.ClientConnection;

/** The receive server's 15 s retry, posted after a pass that connected or found the sender already connected: run the server again unless a sender is connected. */
public final class h_2 {
    public static final Runnable c = ClientConnection::retry;

    private h_2() {
    }
}
