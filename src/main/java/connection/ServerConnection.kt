/*
 * Reads the receive server's socket from ClientConnection and throws
 * UninitializedPropertyAccessException while it is null, instead of returning null.
 */
package connection

import java.net.ServerSocket

/** The receive server's listening socket, as the screens that tear it down name it. */
class ServerConnection {
    companion object {
        @JvmStatic
        val serverSocket: ServerSocket
            get() = ClientConnection.serverSocket
                ?: throw UninitializedPropertyAccessException("serverSocket")
    }
}
