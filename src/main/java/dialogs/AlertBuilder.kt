/*
 * Wraps AlertDialog.Builder so each setter returns this for chaining, and show builds the dialog
 * and displays it at once.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A plain alert dialog whose positive button carries the default "OK" label. */
class AlertBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setMessage(message: String): AlertBuilder {
        builder.setMessage(message)
        return this
    }

    fun setPositiveButton(listener: DialogInterface.OnClickListener): AlertBuilder {
        // A platform string resource, so the label follows the device language.
        builder.setPositiveButton(android.R.string.ok, listener)
        return this
    }

    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener): AlertBuilder {
        builder.setNegativeButton(text, listener)
        return this
    }

    fun show(): AlertDialog = builder.show()
}
