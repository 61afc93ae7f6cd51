/*
 * Shares receive progress between threads. The receive writes the count and percentage here, and a
 * screen that sets listener is told both at once and then every later change.
 */
package progress

/**
 * Where the receive reports its file count and overall percentage. The receive may start before
 * its screen exists, so the holder keeps the latest of each and hands them to a screen that
 * attaches later.
 */
object ProgressHolder {
    interface Listener {
        fun onFileCount(count: Int)
        fun onProgress(progress: Float)
    }

    @Volatile
    var fileCount: Int = 0

    /** The latest percentage of the current receive; null before its first byte. */
    @Volatile
    var progress: Float? = null

    @Volatile
    var listener: Listener? = null
        set(value) {
            field = value
            if (value != null) {
                // A count of 0 and a null percentage are not replayed; for example, after
                // onFileCount(4) and onProgress(35f), a new listener gets 4 and then 35.
                if (fileCount > 0) value.onFileCount(fileCount)
                progress?.let(value::onProgress)
            }
        }

    /** A new receive starts: its count replaces what the last one left. */
    fun onFileCount(count: Int) {
        fileCount = count
        // Cleared so that the previous receive's percentage is not replayed to a listener of this
        // one.
        progress = null
        listener?.onFileCount(count)
    }

    fun onProgress(progress: Float) {
        this.progress = progress
        listener?.onProgress(progress)
    }
}
