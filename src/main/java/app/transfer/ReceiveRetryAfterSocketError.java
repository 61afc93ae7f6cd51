package app.transfer;

import connection.ClientConnection;

/** The receive server's 15 s retry, posted after a socket error (e.g. the port in use): run the server again unless a sender is connected. */
public final class ReceiveRetryAfterSocketError {
    public static final Runnable RETRY = ClientConnection::retry;

    private ReceiveRetryAfterSocketError() {
    }
}
