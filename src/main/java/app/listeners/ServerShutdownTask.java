package app.listeners;

import java.net.ServerSocket;

import connection.ClientConnection;

public final class ServerShutdownTask implements Runnable {
    /**
     * run() depends only on kind, so these two shared instances cover both tasks and need no
     * per-call state.
     */
    public static final ServerShutdownTask CLOSE_SERVER = new ServerShutdownTask(0);
    public static final ServerShutdownTask STOP_SERVICE = new ServerShutdownTask(1);
    // Selects which of the merged tasks runs
    public final int kind;

    public ServerShutdownTask(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    try {
                        ServerSocket serverSocket = ClientConnection.serverSocket;
                        // A null socket never reaches close(): the uninitialized-property
                        // exception thrown here is caught below.
                        if (serverSocket == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("serverSocket");
                            throw null;
                        }
                        serverSocket.close();
                    } catch (kotlin.UninitializedPropertyAccessException e) {
                        // socket was never set up, nothing to close
                    }
                    return;
                default:
                    session.SessionManager.getInstance().stop();
                    return;
            }
        } catch (Throwable t) {
            // Anything not caught inside, including IOException from close(), is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as IOException from close) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
