package app.camera;

import connection.ClientConnection;

/** The receive server's 15 s retry, posted after an unexpected failure: run the server again unless a sender is connected. */
public final class i_2 {
    public static final Runnable d = ClientConnection::retry;

    private i_2() {
    }
}
