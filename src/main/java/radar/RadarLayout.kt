/*
 * Draws count rings that grow from the centre and fade, driven by one endless animator whose phase
 * runs from 0 to 1 every three seconds. The animator is built here, but starting it is left to the
 * caller.
 */
package radar

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/** Rings spreading out from the centre, behind the peer list. */
class RadarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var useRing = true
    private var count = 3
    private var phase = 0f

    /** The ring animation; start it once the layout is set up. */
    var animatorSet: AnimatorSet? = null
        private set

    val isStarted: Boolean
        get() = animatorSet?.isStarted == true

    init {
        // A FrameLayout skips onDraw by default; without this call no rings appear.
        setWillNotDraw(false)
        val spread = ValueAnimator.ofFloat(0f, 1f)
        spread.duration = 3000
        spread.repeatCount = ValueAnimator.INFINITE
        spread.addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
        animatorSet = AnimatorSet().apply { play(spread) }
    }

    /** With rings the circles are outlined; without them they are filled. */
    fun setUseRing(useRing: Boolean) {
        this.useRing = useRing
        paint.style = if (useRing) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setCount(count: Int) {
        this.count = count
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxRadius = minOf(width, height) / 2f
        for (i in 0 until count) {
            // Rings are spread evenly over the phase: with count 3 and phase 0.5 the fractions are
            // 0.5, 0.83 and 0.17, giving radii of half, most and a sixth of maxRadius.
            val fraction = (phase + i.toFloat() / count) % 1f
            // Replaces the alpha of the colour from setColor, so each ring fades from opaque at
            // the centre to clear at the edge; a fraction of 0.5 gives 127.
            paint.alpha = ((1f - fraction) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator so it no longer invalidates a detached view.
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }
}
