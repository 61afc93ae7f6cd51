/*
 * Process-wide singleton: the private constructor and the companion instance give every caller one
 * shared job slot.
 */
package session

import kotlinx.coroutines.Job

/** The sender's running transfer, so leaving or cancelling the transfer screen can stop it. */
class SessionManager private constructor() {

    var job: Job? = null

    /** Cancels the running send. */
    fun stop() {
        // With no job stored this does nothing; after stop the cancelled job stays referenced
        // until clear.
        job?.cancel()
    }

    /** Cancels the running send and forgets it. */
    fun clear() {
        stop()
        job = null
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
