/*
 * run builds the bitmap on whatever thread calls it and only then posts the view update through
 * runOnUiThread, because views may change only on the main thread; the activity serves just for
 * that post.
 */
package tasks

import android.widget.ImageView
import com.app.wifishare.activities.SelectionActivity
import qrcode.QrCodeGenerator

/**
 * Encodes the receiver's code as a QR bitmap off the main thread, then puts it into the image view
 * on the main thread (app.listeners.QrCodeRunnable kind 0).
 */
class QrCodeRunnable(
    private val activity: SelectionActivity,
    private val text: String,
    private val imageView: ImageView,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val bitmap = QrCodeGenerator.generate(text, QR_SIZE, null)
        activity.runOnUiThread(app.listeners.QrCodeRunnable(imageView, bitmap, 0))
    }

    private companion object {
        const val QR_SIZE = 600
    }
}
