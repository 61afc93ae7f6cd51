/*
 * A ClickableSpan that, when tapped, sends a plain-text share intent through a chooser. It draws
 * itself underlined in an off-white colour, using five TextViews held from construction.
 */
package app.listeners

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.ReceiveFileActivity

/** The share link in the receive screen's help: shares the app with the five steps. */
class InstructionPointSpan(
    private val activity: ReceiveFileActivity,
    private val firstLine: TextView,
    private val secondLine: TextView,
    private val thirdLine: TextView,
    private val fourthLine: TextView,
    private val fifthLine: TextView,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Smart Switch")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Heyy, Install this application to send files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n " +
                firstLine.text + "\n" + secondLine.text + "\n" + thirdLine.text + "\n" + fourthLine.text + "\n" + fifthLine.text
        )
        activity.startActivity(Intent.createChooser(intent, "Share app via"))
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass sets the default link style first, and the two assignments after it
        // override its colour and underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = activity.resources.getColor(R.color.off_white)
    }
}
