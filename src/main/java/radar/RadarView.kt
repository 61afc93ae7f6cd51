/*
 * Draws one line from the centre that turns 6 degrees per handled message. Each handled message
 * reposts itself after 50 ms, so a full turn takes 60 steps, or three seconds.
 */
package radar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View

/** A sweeping radar line; message 1 on scanHandler starts the sweep. */
class RadarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 4f
    }
    private var angle = 0f

    val scanHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // A message that arrives after detach is dropped here, which ends the loop; sending
            // MSG_SWEEP again restarts it.
            if (msg.what == MSG_SWEEP && isAttachedToWindow) {
                angle = (angle + 6f) % 360f
                invalidate()
                sendEmptyMessageDelayed(MSG_SWEEP, 50)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius is half the shorter side, so the line ends at the nearer edge.
        val radius = minOf(cx, cy)
        val radians = Math.toRadians(angle.toDouble())
        canvas.drawLine(cx, cy, cx + radius * Math.cos(radians).toFloat(), cy + radius * Math.sin(radians).toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        // Removes the pending sweep so that the loop does not outlive the view.
        scanHandler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val MSG_SWEEP = 1
    }
}
