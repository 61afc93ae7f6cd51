/*
 * Decodes QR codes from camera frames: each call wraps the frame's luminance bytes, binarises them
 * and asks one shared zxing reader for a code.
 */
package decoding

import barcode.ScanResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/** Reads a QR code from a frame's luminance plane (zxing). */
class CodeDecoder {
    /**
     * These hints are set once and reused by every decodeWithState call; TRY_HARDER trades speed
     * for a more thorough search.
     */
    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.TRY_HARDER to true,
            )
        )
    }

    /** Returns the code's text, or null when the frame holds no readable code. */
    fun decode(data: ByteArray, width: Int, height: Int): ScanResult? {
        // The crop is the whole frame with no mirroring; only the first width*height bytes, the Y
        // plane, are read.
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return try {
            ScanResult(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text)
        } catch (e: NotFoundException) {
            null
        } finally {
            // Runs after success and failure alike, so no state from one frame's decode carries
            // into the next.
            reader.reset()
        }
    }
}
