/*
 * Both methods cast target to Activity, so a target of another type throws ClassCastException;
 * each returns the Toast unshown, leaving show to the caller.
 */
package util

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Messages for a screen, chosen by kind. Kind 6 (ReceiveFileActivity): a short toast with a string
 * resource.
 */
class ToastMaker(private val target: Any, private val kind: Int) {

    fun make(@StringRes resId: Int): Toast {
        val activity = target as Activity
        return Toast.makeText(activity, activity.getString(resId), Toast.LENGTH_SHORT)
    }

    /** The same message, with format arguments. */
    fun message(@StringRes resId: Int, args: Array<Any?>): Toast {
        val activity = target as Activity
        // args is spread into getString's varargs, so the resource's placeholders take them in
        // order.
        return Toast.makeText(activity, activity.getString(resId, *args), Toast.LENGTH_SHORT)
    }
}
