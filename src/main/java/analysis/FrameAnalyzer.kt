/*
 * Copies each frame's Y plane into a packed byte array, hands it to the CodeDecoder and posts the
 * outcome to ScanHandler.
 */
package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import decoding.CodeDecoder
import qrscan.ScanHandler

/**
 * Reads each camera frame's luminance plane for a QR code. The first code found is reported and
 * ends the analysis; frames without one are reported as such.
 */
class FrameAnalyzer : ImageAnalysis.Analyzer {
    var decoder: CodeDecoder? = null
    var handler: ScanHandler? = null

    @Volatile
    private var done = false

    override fun analyze(image: ImageProxy) {
        try {
            val decoder = decoder ?: return
            if (done) return
            val plane = image.planes[0]
            val buffer = plane.buffer
            val width = image.width
            val height = image.height
            val data = ByteArray(width * height)
            for (row in 0 until height) {
                // Rows are rowStride apart in the buffer but packed width apart in data. With
                // width 640 and rowStride 704, row 2 is read from 1408 and written at 1280.
                buffer.position(row * plane.rowStride)
                buffer.get(data, row * width, width)
            }
            val result = decoder.decode(data, width, height)
            if (result != null) {
                done = true
                handler?.obtainMessage(ScanHandler.SCANNED, result)?.sendToTarget()
            } else {
                handler?.sendEmptyMessage(ScanHandler.NO_CODE)
            }
        } finally {
            // Closing in finally returns every frame, including those left by an early return, and
            // CameraX delivers no further frames until the current one is closed.
            image.close()
        }
    }
}
