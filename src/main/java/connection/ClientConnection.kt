/*
 * Each run records the application context in the companion and then runs the server body. The
 * sockets and flags are companion fields, shared by every thread and by the screens that read
 * them. retry starts a fresh thread from the last recorded context while isConnected is false. It
 * does nothing before the first run.
 */
package connection

import android.content.Context
import app.camera.ActionRunnable
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.atomic.AtomicReference

/**
 * The receiving side's server thread: it binds AppConstants.PORT, accepts the sender, starts the
 * transfer work and opens ReceivingDataActivity. Its body is ActionRunnable kind 10.
 */
class ClientConnection(@JvmField val context: Context) : Thread() {

    override fun run() {
        lastContext = context.applicationContext ?: context
        ActionRunnable(this, AtomicReference<Any>(), 10).run()
    }

    companion object {
        @JvmField
        var serverSocket: ServerSocket? = null

        /** The accepted sender connection. */
        @JvmField
        var socket: Socket? = null

        @JvmField
        var isConnected: Boolean = false

        @JvmField
        var flag: Boolean = false

        private var lastContext: Context? = null

        /** The accepted connection the receive reads from. */
        val client: Socket
            get() = socket!!

        /** Runs the server again while no sender has connected yet. */
        @JvmStatic
        fun retry() {
            val context = lastContext ?: return
            if (!isConnected) {
                ClientConnection(context).start()
            }
        }
    }
}
