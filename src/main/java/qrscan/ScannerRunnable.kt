/*
 * Runs one scanner step chosen by kind; any kind other than 0 does nothing.
 */
package qrscan

/** The scanner's posted steps by kind. Kind 0: bind the camera once its provider is ready. */
class ScannerRunnable(private val scanner: QrScanner, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> scanner.bindCamera()
        }
    }
}
