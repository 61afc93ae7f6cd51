/*
 * A single process-wide slot that starts null; storing a new socket replaces the earlier
 * reference.
 */
package connection

import java.net.Socket

/** The sender's connection to the receiver, held so a cancel can close it. */
object ConnectionHolder {
    @JvmField
    var socket: Socket? = null
}
