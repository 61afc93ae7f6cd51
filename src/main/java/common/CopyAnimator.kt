/*
 * Adds a temporary ImageView that shares the thumbnail's drawable over the window's decor view and
 * animates it from the row to the button. Both positions come from getLocationInWindow, which
 * matches the decor view's coordinates.
 */
package common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/** Flies a copy of a row's thumbnail onto the selected-count button. */
object CopyAnimator {
    @JvmStatic
    fun animate(activity: Activity, source: ImageView, target: View) {
        val overlay = activity.window.decorView as? ViewGroup ?: return
        val from = IntArray(2).also { source.getLocationInWindow(it) }
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        val copy = ImageView(activity)
        copy.setImageDrawable(source.drawable)
        overlay.addView(copy, FrameLayout.LayoutParams(source.width, source.height))
        copy.x = from[0].toFloat()
        copy.y = from[1].toFloat()
        // Over 500 ms the copy moves to the target's top-left corner, shrinks to 20% around its
        // centre and fades to 30%, then removes itself.
        copy.animate()
            .x(to[0].toFloat()).y(to[1].toFloat())
            .scaleX(0.2f).scaleY(0.2f).alpha(0.3f)
            .setDuration(500)
            .withEndAction { overlay.removeView(copy) }
            .start()
    }
}
