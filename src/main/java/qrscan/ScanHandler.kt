/*
 * Delivers scan results on the main looper, whatever thread sends them.
 */
package qrscan

import android.os.Handler
import android.os.Looper
import android.os.Message
import barcode.ScanResult

/** Brings the analyzer's results to the screen on the main thread. */
class ScanHandler(private val callback: Callback?) : Handler(Looper.getMainLooper()) {

    interface Callback {
        fun onNoCodeFound()
        fun onScanned(result: ScanResult?)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Any what other than SCANNED, not only NO_CODE, counts as no code found.
            SCANNED -> callback?.onScanned(msg.obj as ScanResult?)
            else -> callback?.onNoCodeFound()
        }
    }

    companion object {
        const val NO_CODE = 0
        const val SCANNED = 1
    }
}
