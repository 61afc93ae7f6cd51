/*
 * A click listener that builds the same share message as InstructionPointSpan from five TextViews.
 * It opens the system chooser from the given activity.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

/** The help dialog's share button: shares the app with the five steps shown. Kind 0 only. */
class ShareButtonClickListener(
    private val first: TextView,
    private val second: TextView,
    private val third: TextView,
    private val fourth: TextView,
    private val fifth: TextView,
    private val activity: Activity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Smart Switch")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Heyy, Install this application to send files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n " +
                first.text + "\n" + second.text + "\n" + third.text + "\n" + fourth.text + "\n" + fifth.text
        )
        // createChooser shows the picker every time, instead of a remembered default app.
        activity.startActivity(Intent.createChooser(intent, "Share app via"))
    }
}
