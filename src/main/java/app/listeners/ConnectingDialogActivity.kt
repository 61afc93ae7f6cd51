/*
 * Base activity that, in the persistable-state onCreate, builds a title-less dialog with a
 * transparent window showing the connecting_dialog layout and stores it in dialog without showing
 * it; Back cancels it but outside taps do not. dialog stays null until that onCreate runs.
 * showToast shows a short toast.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Window
import android.widget.Toast
import app.tasks.AdLoaderHolder
import com.app.smartswitchmobile.transfermydata.R

open class ConnectingDialogActivity : AdLoaderHolder() {
    var dialog: Dialog? = null
    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        dialog = Dialog(this@ConnectingDialogActivity)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(R.layout.connecting_dialog)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(false)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
