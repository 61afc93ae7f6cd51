package progress

/** Where the receive reports its file count and overall percentage. */
object ProgressHolder {
    interface Listener {
        fun onFileCount(count: Int)
        fun onProgress(progress: Float)
    }

    @Volatile
    var listener: Listener? = null
}
